/*
 * Constraint block that places a child 8dp below the display box reference and spans it from a
 * supplied vertical anchor to the parent's end.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class FacStatsItemBelowBox(
    private val dispBoxRef: ConstrainedLayoutReference,
    private val verE: ConstraintLayoutBaseScope.VerticalAnchor
): (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.top.linkTo(dispBoxRef.bottom, margin = 8.dp)
        ref.start.linkTo(verE, margin = 0.dp)
        ref.end.linkTo(ref.parent.end, margin = 0.dp)
        // fillToConstraints makes the width exactly the distance between verE and the parent's
        // end, so moving that anchor resizes the child instead of shifting it.
        ref.width = Dimension.fillToConstraints
    }
}
