/*
 * Places a ConstraintLayout item 8dp below the referenced box, in the column between the vertical
 * anchors verS and verE, with its width stretched to that column.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.Dimension

internal class FacStatsBetweenConstraint(private val dispBoxRef: ConstrainedLayoutReference, private val verS: VerticalAnchor, private val verE: VerticalAnchor) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(dispBoxRef.bottom, margin = 8.dp)
        // Linking both horizontal edges to anchors, together with fillToConstraints below, sets
        // the width to the distance between verS and verE.
        constrainScope.start.linkTo(verS, margin = 0.dp)
        constrainScope.end.linkTo(verE, margin = 0.dp)
        constrainScope.width = Dimension.fillToConstraints
    }
}
