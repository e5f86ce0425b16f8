/*
 * Places a view in the band below the top card, spanning from the card's bottom to the parent's
 * bottom.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class UserScoreStartLine(
    private val topCard: ConstrainedLayoutReference,
    private val verticalLine: ConstraintLayoutBaseScope.VerticalAnchor
): Function1<ConstrainScope, Unit>{
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom, margin = 0.dp)
        scope.top.linkTo(topCard.bottom)
        // Its start sits 2dp past the vertical line, keeping it on the line's end side.
        scope.start.linkTo(verticalLine, margin = 2.dp)
    }
}
