/*
 * Pins a constrained composable's top edge to its parent's top and leaves its other edges
 * unconstrained.
 */
package tn.tnbac.ui.screens.Profil

import androidx.constraintlayout.compose.ConstrainScope

internal object DispenseBoxConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(anchor = constrainAs.parent.top)
    }
}
