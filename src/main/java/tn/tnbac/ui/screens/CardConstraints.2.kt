/*
 * Builds a constraint block for a composable, centering it vertically on the card reference's top
 * edge and horizontally between the card's start and end edges.
 */
package tn.tnbac.ui.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CardConstraints(private val cardRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(ConstraintsObject: ConstrainScope) {
        ConstraintsObject.top.linkTo(cardRef.top)
        ConstraintsObject.bottom.linkTo(cardRef.top)
        ConstraintsObject.start.linkTo(cardRef.start)
        ConstraintsObject.end.linkTo(cardRef.end)

    }
}
