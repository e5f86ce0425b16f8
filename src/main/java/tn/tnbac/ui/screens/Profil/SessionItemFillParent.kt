/*
 * Constrains an item to all four edges of its parent, centering it and letting it fill the
 * parent's bounds.
 */
package tn.tnbac.ui.screens.Profil

import androidx.constraintlayout.compose.ConstrainScope

object SessionItemFillParent: (ConstrainScope) -> Unit {
    override fun invoke(boxImage: ConstrainScope) {
        with(boxImage){
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
