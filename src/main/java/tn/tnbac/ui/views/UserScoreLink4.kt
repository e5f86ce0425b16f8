/*
 * Stretches a child vertically from the parent's top down to the given card's bottom, and centres
 * it horizontally in the parent.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class UserScoreLink4(
    private val topCard: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            top.linkTo(
                anchor = parent.top,
                margin = 0.dp
            )
            // Linking both start and end to the parent centres the child at its own width.
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // With zero margins, the vertical span runs exactly from the parent's top to the
            // card's bottom edge.
            bottom.linkTo(
                anchor = topCard.bottom,
                margin = 0.dp
            )
        }
    }
}
