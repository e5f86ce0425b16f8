/*
 * Constraint block that centres a child vertically in the parent and places it just after logoRef.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CompoItemLambda1131(
    private val logoRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor = scope.parent.top)
        scope.bottom.linkTo(anchor = scope.parent.bottom)
        // The 2.dp margin leaves a small gap after logoRef's end edge.
        scope.start.linkTo(anchor = logoRef.end, margin = 2.dp)
    }
}
