/*
 * A ConstraintLayout constraint block that centers an element horizontally over the card and
 * vertically on the card's top edge.
 */
package tn.tnbac.ui.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CardBoundsConstraints(private val cardRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // Top and bottom share one anchor, so half of the element extends above the card.
            top.linkTo(cardRef.top)
            bottom.linkTo(cardRef.top)
            start.linkTo(cardRef.start)
            end.linkTo(cardRef.end)
        }
    }
}
