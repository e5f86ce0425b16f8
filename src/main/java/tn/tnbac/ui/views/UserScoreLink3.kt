/*
 * Mirror of UserScoreLink2: the child spans from the given card's bottom to the parent's bottom,
 * and its start sits 2 dp after the vertical anchor.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class UserScoreLink3(
    private val topCard: ConstrainedLayoutReference,
    private val verticalLine: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {

    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            bottom.linkTo(
                anchor = parent.bottom,
                margin = 0.dp
            )
            top.linkTo(
                anchor = topCard.bottom
            )
            // Given the same anchor as UserScoreLink2, the two children sit on opposite sides of
            // the line, each 2 dp away from it.
            start.linkTo(
                anchor = verticalLine,
                margin = 2.dp
            )
        }
    }
}
