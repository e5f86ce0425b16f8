/*
 * Gives the constrainAs rules for the last top-row cell, from verticalLeft to the parent's end.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.Dimension

internal class CodeCardLocalScreenLargeConstraint3( private val verticalLeft: VerticalAnchor):
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(verticalLeft)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // The width is set by the constraints, so moving verticalLeft resizes this cell and the
        // neighbouring cells that end at the same anchor.
        constrainAs.width = Dimension.fillToConstraints
    }
}
