/*
 * Used as a ConstraintLayout constraint lambda that spans an element across the parent's full
 * width.
 */
package tn.tnbac.ui.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CardConstraints(
    private val cardRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // Linking top and bottom to the same card edge centres the element on that edge, half
        // overlapping the card.
        constrainScope.top.linkTo(anchor = cardRef.bottom)
        constrainScope.bottom.linkTo(anchor = cardRef.bottom)
        constrainScope.start.linkTo(anchor = constrainScope.parent.start)
        constrainScope.end.linkTo(anchor = constrainScope.parent.end)
    }
}
