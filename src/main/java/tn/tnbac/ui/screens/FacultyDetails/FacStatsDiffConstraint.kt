/*
 * Places a ConstraintLayout item 1dp below the referenced box, in the column running from the
 * vertical anchor verE to the parent's end edge.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.Dimension

internal class FacStatsDiffConstraint(private val dispBoxRef: ConstrainedLayoutReference, private val verE: VerticalAnchor) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(dispBoxRef.bottom, margin = 1.dp)
        constrainScope.start.linkTo(verE, margin = 0.dp)
        constrainScope.end.linkTo(constrainScope.parent.end, margin = 0.dp)
        // fillToConstraints lets the item take all of the remaining width after verE, up to the
        // parent's end edge.
        constrainScope.width = Dimension.fillToConstraints
    }
}
