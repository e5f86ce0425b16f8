/*
 * Constraint block that pins only an item's top, 40dp below the parent's top, and leaves its other
 * edges unconstrained.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object DispenseItemTopConstraint: (ConstrainScope) ->Unit {

    override fun invoke(p1: ConstrainScope) {

        with(p1) {

            top.linkTo(parent.top, margin = 40.dp)

        }
    }
}
