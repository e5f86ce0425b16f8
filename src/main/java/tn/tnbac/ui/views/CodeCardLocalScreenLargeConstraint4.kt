/*
 * Gives the constrainAs rules for the second-row counterpart of the first large-screen cell.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.Dimension

internal class CodeCardLocalScreenLargeConstraint4(private val userScoreRef: ConstrainedLayoutReference,
                                                   private val verticalRight: VerticalAnchor):
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // The top follows userScoreRef's bottom, so this cell moves down when that element grows.
        // userScoreRef must belong to the same ConstraintLayout.
        constrainAs.top.linkTo(userScoreRef.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(verticalRight)
        // The horizontal span runs from parent start to verticalRight, matching the top-row cell
        // that ends at the same anchor.
        constrainAs.width = Dimension.fillToConstraints
    }
}
