/*
 * Constraint block that pins a composable's end to the parent end, its start 16 dp after a given
 * vertical anchor and its bottom on a given horizontal anchor.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class SessionAnchorConstraints(
    private val vertical: ConstraintLayoutBaseScope.VerticalAnchor,
    private val horizon: ConstraintLayoutBaseScope.HorizontalAnchor
): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end, margin = 0.dp)
        scope.start.linkTo(vertical, margin = 16.dp )
        scope.bottom.linkTo(horizon, margin = 0.dp)
        // The width stretches across the gap between those start and end links.
        scope.width = Dimension.fillToConstraints
    }
}
