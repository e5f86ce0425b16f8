/*
 * Gives the constrainAs rules for a second-row cell placed below userScoreRef, between
 * verticalRight and verticalLeft.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.Dimension

internal class CodeCardLocalScreenLargeConstraint5(private val userScoreRef: ConstrainedLayoutReference,
                                                   private val verticalRight: VerticalAnchor,
                                                   private val verticalLeft: VerticalAnchor):
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // Anchoring to userScoreRef.bottom rather than to the parent puts this row under that
        // element, whatever its measured height.
        constrainAs.top.linkTo(userScoreRef.bottom)
        constrainAs.start.linkTo(verticalRight)
        constrainAs.end.linkTo(verticalLeft)
        // fillToConstraints makes the width equal the distance between the two anchors, so this
        // cell lines up with the middle top-row cell that uses the same anchors.
        constrainAs.width = Dimension.fillToConstraints
    }
}
