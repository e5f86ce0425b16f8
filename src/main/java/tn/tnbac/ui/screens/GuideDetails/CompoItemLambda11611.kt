/*
 * Constraint block that aligns a child's top and bottom with capacityRef's, centring it vertically
 * on that item, and ends it 8.dp before capacityRef's start.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CompoItemLambda11611(
    private val capacityRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor = capacityRef.top)
        scope.bottom.linkTo(anchor = capacityRef.bottom)
        scope.end.linkTo(anchor = capacityRef.start, margin = 8.dp)
    }
}
