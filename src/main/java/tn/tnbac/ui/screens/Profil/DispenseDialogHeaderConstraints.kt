/*
 * Stretches a child vertically from the parent's top to the bottom of the referenced header box
 * and centers it horizontally, so it covers the header's height.
 */
package tn.tnbac.ui.screens.Profil

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DispenseDialogHeaderConstraints(private val headerBoxRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(parent.top)
            bottom.linkTo(headerBoxRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
