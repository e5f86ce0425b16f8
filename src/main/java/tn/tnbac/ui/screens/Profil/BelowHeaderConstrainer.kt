/*
 * Constraint block that places an element directly under the referenced header and stretches its
 * horizontal anchoring across the parent's full width.
 */
package tn.tnbac.ui.screens.Profil

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BelowHeaderConstrainer(
    private val headerBoxRef: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Only the top is tied, so the height comes from the content instead of being stretched.
        constrainAs.top.linkTo(headerBoxRef.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
