/*
 * Constraint block that puts a child 4dp below the title reference and stretches it across the
 * parent's full width.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ChoosesortingParamItemBelowTitleFill(
    private val titleRef: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.top.linkTo(titleRef.bottom, margin = 4.dp)
        ref.end.linkTo(ref.parent.end)
        ref.start.linkTo(ref.parent.start)
        // With fillToConstraints the width is the full span from parent start to parent end;
        // without it the child would keep its own width and be centred.
        ref.width = Dimension.fillToConstraints
    }
}
