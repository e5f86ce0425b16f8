/*
 * Constraint block that stretches an element's anchors over the full header area, from the parent
 * top to the header box bottom and across the parent's width.
 */
package tn.tnbac.ui.screens.Profil

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class HeaderBoxFillConstraints(
    private val headerBoxRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            // Sharing the header box's bottom edge keeps this element's vertical span matched to
            // the header box.
            bottom.linkTo(headerBoxRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
