/*
 * Pins an item's top to its parent's top, leaving the other edges unconstrained.
 */
package tn.tnbac.ui.screens.Profil

import androidx.constraintlayout.compose.ConstrainScope

object SessionItemTopAlign: (ConstrainScope) -> Unit {
    override fun invoke(semiOval: ConstrainScope) {
        with(semiOval){
            top.linkTo(parent.top)
        }
    }
}
