/*
 * Constraint block that links all four edges of an item to its parent, which centres the item at
 * the default bias.
 */
package tn.tnbac.ui.screens.Profil

import androidx.constraintlayout.compose.ConstrainScope

internal object DispenseItemFillParentConstraint: (ConstrainScope) ->Unit {

    override fun invoke(p1: ConstrainScope) {
        with(p1){
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
