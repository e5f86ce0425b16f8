/*
 * Constraint block that places an element directly under the header box and centers it
 * horizontally across the parent's width.
 */
package tn.tnbac.ui.screens.Profil

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BelowHeaderBoxConstraints(
    private val headerBoxRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // No margin is given, so the top edge touches the header box's bottom edge.
            top.linkTo(headerBoxRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
