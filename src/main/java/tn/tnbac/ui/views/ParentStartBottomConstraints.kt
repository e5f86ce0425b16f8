/*
 * Pins an element to the parent's start edge, 12dp above the parent's bottom. It sets no top or
 * end link, so the bottom alone fixes its vertical place, and since it holds no state, one shared
 * object serves every caller.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ParentStartBottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        with(constraintScope) {
            start.linkTo(parent.start, margin = 0.dp)
            bottom.linkTo(parent.bottom, margin = 12.dp)
        }
    }
}
