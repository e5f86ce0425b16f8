/*
 * Places a ConstraintLayout item directly under the item referenced by lsRef, overlapping it by
 * 6dp, and horizontally between the parent's start edge and the vertical anchor verS.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.Dimension

internal class FacStatsBelowLsConstraint(private val lsRef: ConstrainedLayoutReference, private val verS: VerticalAnchor) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // Negative margin pulls this item slightly up into the one above
        constrainScope.top.linkTo(lsRef.bottom, margin = (-6).dp)
        constrainScope.start.linkTo(constrainScope.parent.start, margin = 0.dp)
        constrainScope.end.linkTo(verS, margin = 0.dp)
        // The width is the start-to-verS span rather than the content width, so long text wraps
        // inside that column instead of pushing past verS.
        constrainScope.width = Dimension.fillToConstraints
    }
}
