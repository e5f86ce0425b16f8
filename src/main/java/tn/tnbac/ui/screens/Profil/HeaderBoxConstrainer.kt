/*
 * Constraint block that spans an element across the parent's width, from the parent's top down to
 * the bottom edge of the referenced element.
 */
package tn.tnbac.ui.screens.Profil

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HeaderBoxConstrainer(
    private val headerBoxRef: ConstrainedLayoutReference,
): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        // Only the bottom follows the reference; with its own height the element is centred
        // between the parent top and that edge.
        constrainAs.bottom.linkTo(headerBoxRef.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
