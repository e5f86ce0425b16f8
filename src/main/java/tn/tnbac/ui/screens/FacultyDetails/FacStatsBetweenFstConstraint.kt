/*
 * Places a ConstraintLayout item under the item referenced by fstRef, overlapping it by 6dp, in
 * the column between the vertical anchors verS and verE.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.Dimension

internal class FacStatsBetweenFstConstraint(private val fstRef: ConstrainedLayoutReference, private val verS: VerticalAnchor, private val verE: VerticalAnchor) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // Negative margin pulls this item slightly up into the one above
        constrainScope.top.linkTo(fstRef.bottom, margin = (-6).dp)
        constrainScope.start.linkTo(verS, margin = 0.dp)
        constrainScope.end.linkTo(verE, margin = 0.dp)
        // The width equals the verS-to-verE span rather than the content width, so this item keeps
        // the column's width whatever its text length.
        constrainScope.width = Dimension.fillToConstraints
    }
}
