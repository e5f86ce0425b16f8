/*
 * Gives the constrainAs rules for the last second-row cell, below userScoreRef and spanning from
 * verticalLeft to the parent's end.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.Dimension

internal class CodeCardLocalScreenLargeConstraint6(private val userScoreRef: ConstrainedLayoutReference,
                                                   private val verticalLeft: VerticalAnchor):
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // The vertical position comes only from userScoreRef's bottom edge. No bottom link is set,
        // so the height wraps its content.
        constrainAs.top.linkTo(userScoreRef.bottom)
        constrainAs.start.linkTo(verticalLeft)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // The width stretches to fill whatever space remains between verticalLeft and the parent's
        // end.
        constrainAs.width = Dimension.fillToConstraints
    }
}
