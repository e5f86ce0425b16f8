/*
 * Constraint block for constrainAs that pins an element's top and bottom to the card's bottom edge
 * and centers it horizontally in the parent.
 */
package tn.tnbac.ui.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class InstituteCardBelowCard(
    private val cardRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(this.cardRef.bottom)
        // With top and bottom on the same anchor, the element centers on that edge and so
        // straddles the card's bottom.
        constrainAs.bottom.linkTo(this.cardRef.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
