/*
 * Places a child directly under the referenced header box, centered horizontally in the parent;
 * with no bottom link, its height follows its content.
 */
package tn.tnbac.ui.screens.Profil

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DispenseDialogBelowHeaderConstraints(private val headerBoxRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(headerBoxRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
