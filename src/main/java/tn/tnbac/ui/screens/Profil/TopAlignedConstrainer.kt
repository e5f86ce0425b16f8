/*
 * Constraint block that ties only an element's top to the parent's top, leaving the bottom and
 * horizontal placement unconstrained.
 */
package tn.tnbac.ui.screens.Profil

import androidx.constraintlayout.compose.ConstrainScope

internal object TopAlignedConstrainer: (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
    }

}
