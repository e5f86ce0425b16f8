/*
 * Places a child over a given card by linking each of the child's four edges to the matching edge
 * of the card's reference.
 */
package tn.tnbac.ui.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * No width or height Dimension is set, so the child keeps its own size and is centred within the
 * card's bounds.
 */
internal class CardRefConstraint(private val cardRef : ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            top.linkTo(cardRef.top)
            bottom.linkTo(cardRef.bottom)
            start.linkTo(cardRef.start)
            end.linkTo(cardRef.end)
        }
    }
}
