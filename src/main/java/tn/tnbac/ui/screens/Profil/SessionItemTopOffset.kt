/*
 * Links an item's top to the parent's top with a 40dp margin, placing it 40dp below the parent's
 * top edge.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object SessionItemTopOffset: (ConstrainScope) -> Unit {
    override fun invoke(sessionItem: ConstrainScope) {
        with(sessionItem){
            top.linkTo(parent.top, margin = 40.dp)
        }
    }
}
