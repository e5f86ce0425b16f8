/*
 * Singleton constraint block placing a composable 12dp below the parent's top, horizontally
 * centred in the parent.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object ConstrainToParentTop : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        top.linkTo(parent.top, 12.dp)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
