/*
 * Gives the constrainAs rules for the first cell of the top row, between the parent's top-start
 * corner and one vertical anchor.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.Dimension

internal class CodeCardLocalScreenLargeConstraint1( private val verticalRight: VerticalAnchor):
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(verticalRight)
        // With fillToConstraints the width stretches exactly between parent start and the anchor.
        // For example, an anchor 100dp from start gives a 100dp-wide cell rather than wrapped,
        // centred content.
        constrainAs.width = Dimension.fillToConstraints
    }
}
