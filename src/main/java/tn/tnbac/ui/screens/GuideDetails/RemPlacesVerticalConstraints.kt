/*
 * A constraint block that centers its element vertically between the parent's top and bottom with
 * 8 dp insets, and horizontally between the parent's start and the given vertical anchor.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class RemPlacesVerticalConstraints(
    private val vertical: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, 8.dp)
        scope.bottom.linkTo(scope.parent.bottom, 8.dp)
        scope.start.linkTo(scope.parent.start, 0.dp)
        scope.end.linkTo(vertical, 0.dp)
    }
}
