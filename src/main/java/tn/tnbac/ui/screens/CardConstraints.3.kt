/*
 * Provides a ConstraintLayout constrainAs block as a function object that places one element
 * relative to a card reference.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

//  Center vertically on the card's top edge, 55dp from the card's start
    private class CardConstraints(
        private val cardRef: ConstrainedLayoutReference
    ) : (ConstrainScope) -> Unit {
        override fun invoke(constrainAs: ConstrainScope) {
            with(constrainAs) {
                // Linking both top and bottom to the same card top edge with zero margins leaves
                // the element straddling that edge, half above and half below.
                top.linkTo(cardRef.top, 0.dp, 0.dp)
                bottom.linkTo(cardRef.top, 0.dp, 0.dp)
                start.linkTo(cardRef.start, 55.dp, 0.dp)
            }
        }
    }
