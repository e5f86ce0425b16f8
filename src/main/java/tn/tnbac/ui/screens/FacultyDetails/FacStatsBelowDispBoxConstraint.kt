/*
 * Places a ConstraintLayout item 8dp below the referenced box, horizontally between the parent's
 * start edge and the vertical anchor verS.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.Dimension

internal class FacStatsBelowDispBoxConstraint(private val dispBoxRef: ConstrainedLayoutReference, private val verS: VerticalAnchor) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(dispBoxRef.bottom, margin = 8.dp)
        constrainScope.start.linkTo(constrainScope.parent.start, margin = 0.dp)
        constrainScope.end.linkTo(verS, margin = 0.dp)
        // fillToConstraints makes the width equal the start-to-verS span, so the item grows or
        // shrinks as that anchor moves.
        constrainScope.width = Dimension.fillToConstraints
    }
}
