package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins only the top edge to the parent; horizontal position and size are left to other
 * constraints.
 */
internal object TopToParentTop : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
        }
    }
}
