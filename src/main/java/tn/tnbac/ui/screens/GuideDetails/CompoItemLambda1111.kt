/*
 * Constraint block that centres a child vertically in the parent and starts it right where
 * indexRef ends.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CompoItemLambda1111(
    private val indexRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor = scope.parent.top)
        scope.bottom.linkTo(anchor = scope.parent.bottom)
        // The 0.dp margin leaves no gap between the two edges.
        scope.start.linkTo(anchor = indexRef.end, margin = 0.dp)
    }
}
