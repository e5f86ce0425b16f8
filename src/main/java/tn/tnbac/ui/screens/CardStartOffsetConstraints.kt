/*
 * A constraint block that centers an element vertically on the card's top edge and places it 55 dp
 * in from the card's start.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CardStartOffsetConstraints(private val cardRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(cardRef.top)
            bottom.linkTo(cardRef.top)
            // With no end link, the element keeps its own width, and only its leading edge is
            // fixed relative to the card.
            start.linkTo(cardRef.start, margin = 55.dp)
        }
    }
}
