/*
 * Pins the constrained element's top edge to the parent's top and leaves its other edges free.
 */
package tn.tnbac.ui.screens.Profil

import androidx.constraintlayout.compose.ConstrainScope

internal object BoxConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
        }
    }
}
