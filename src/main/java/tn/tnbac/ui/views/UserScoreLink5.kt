/*
 * Places a child so that its bottom sits 6 dp above the given card's bottom edge.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class UserScoreLink5(
    private val topCard: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            bottom.linkTo(
                anchor = topCard.bottom,
                margin = 6.dp
            )
            // Start and end both go to the parent, which centres the child horizontally.
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
