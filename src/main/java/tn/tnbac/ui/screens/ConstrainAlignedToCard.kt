/*
 * Constraint block that places a composable vertically on the card's top edge and leaves its
 * horizontal position unconstrained.
 */
package tn.tnbac.ui.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainAlignedToCard(private val cardRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        // Both edges pinned to the card's top edge.
        top.linkTo(cardRef.top)
        // With both anchors on one line, the item is centred on that edge, half above and half
        // below.
        bottom.linkTo(cardRef.top)
    }
}
