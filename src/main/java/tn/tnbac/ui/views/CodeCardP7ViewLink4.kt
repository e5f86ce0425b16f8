/*
 * Constraint block that pins an element's top to its parent's top with zero margin; it holds no
 * state, so one shared object serves every use.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object CodeCardP7ViewLink4 : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(anchor = constrainScope.parent.top, margin = 0.dp)
    }
}
