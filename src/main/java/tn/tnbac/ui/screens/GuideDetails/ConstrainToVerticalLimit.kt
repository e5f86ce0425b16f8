/*
 * Builds a constraint block that spans the parent's full height and runs horizontally from the
 * parent's start to the start of verticalLimit.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainToVerticalLimit(
    private val verticalLimit: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = 0.dp)
        scope.bottom.linkTo(scope.parent.bottom, margin = 0.dp)
        scope.start.linkTo(scope.parent.start, margin = 0.dp)
        scope.end.linkTo(verticalLimit.start, margin = 0.dp)
        // Both dimensions use fillToConstraints, so the element takes exactly the region bounded
        // by these four links rather than its content size.
        scope.height = Dimension.fillToConstraints
        scope.width = Dimension.fillToConstraints
    }
}
