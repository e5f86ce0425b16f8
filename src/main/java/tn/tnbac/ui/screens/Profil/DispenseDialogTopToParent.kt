/*
 * Links only a child's top to the parent's top, leaving its horizontal position at the layout
 * default.
 */
package tn.tnbac.ui.screens.Profil

import androidx.constraintlayout.compose.ConstrainScope

internal object DispenseDialogTopToParent : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(parent.top)
        }
    }
}
