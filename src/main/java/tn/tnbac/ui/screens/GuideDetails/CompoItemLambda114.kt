/*
 * Stateless constraint block that centres a child vertically in the parent and pins its end 12.dp
 * inside the parent's end.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object CompoItemLambda114 : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor = scope.parent.top)
        scope.bottom.linkTo(anchor = scope.parent.bottom)
        scope.end.linkTo(anchor = scope.parent.end, margin = 12.dp)
    }
}
