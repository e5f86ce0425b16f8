/*
 * Centers a composable horizontally in its parent, with both vertical edges linked to the parent's
 * bottom, so it straddles that edge.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope

object UniversiteCardBadgeConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.bottom)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
