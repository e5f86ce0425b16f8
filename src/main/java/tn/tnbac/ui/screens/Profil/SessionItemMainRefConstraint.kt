/*
 * Places a session item so its bottom sits on mainRef's top with a -16dp margin, pulling the two
 * into a 16dp overlap; its start aligns with the parent's start.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SessionItemMainRefConstraint (val mainRef: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(sessionItem: ConstrainScope) {
        with(sessionItem){
            bottom.linkTo(mainRef.top, margin = -16.dp)
            start.linkTo(parent.start)
        }
    }
}
