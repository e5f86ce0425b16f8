/*
 * Pins a constrained composable to its parent's bottom-end corner, 5 dp above the bottom edge and
 * 12 dp in from the end edge.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object BottomEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom, margin = 5.dp)
        scope.end.linkTo(scope.parent.end, margin = 12.dp)
    }

}
