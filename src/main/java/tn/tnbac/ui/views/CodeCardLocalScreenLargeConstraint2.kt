/*
 * Gives the constrainAs rules for a top-row cell between two vertical anchors. Start goes to
 * verticalRight and end goes to verticalLeft, so the cell fills the gap between them.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.Dimension

internal class CodeCardLocalScreenLargeConstraint2(private val verticalRight: VerticalAnchor,
                                                   private val verticalLeft: VerticalAnchor):
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(verticalRight)
        constrainAs.end.linkTo(verticalLeft)
        // Without fillToConstraints the child would wrap its content and sit centred between the
        // anchors instead of filling the whole span.
        constrainAs.width = Dimension.fillToConstraints
    }
}
