/*
 * Constraint block that centers an element vertically within a card's top-to-bottom span, with its
 * end placed 24dp before the card's end.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class InstituteCardFillCard(
    private val cardRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(this.cardRef.top)
        constrainAs.bottom.linkTo(this.cardRef.bottom)
        // With no start link, this end link alone fixes the horizontal position.
        constrainAs.end.linkTo(this.cardRef.end, margin = 24.dp)
    }
}
