/*
 * Constraint block that links only an item's top to the parent's top, with no margin.
 */
package tn.tnbac.ui.screens.Profil

import androidx.constraintlayout.compose.ConstrainScope

internal object DispenseItemTopToParentConstraint: (ConstrainScope) ->Unit {

    override fun invoke(p1: ConstrainScope) {

        p1.top.linkTo(p1.parent.top)

    }
}
