/*
 * A reusable ConstraintLayout rule for constrainAs that places an element between the parent's
 * start and a given vertical anchor, resting on a given horizontal anchor.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class AlternanceControlFirstConstraints(
    private val vertical: ConstraintLayoutBaseScope.VerticalAnchor,
    private val horizon: ConstraintLayoutBaseScope.HorizontalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start, 0.dp)
        constrainScope.end.linkTo(vertical, 16.dp)
        constrainScope.bottom.linkTo(horizon, 0.dp)
        // The width fills the start-to-anchor span, so it shrinks or grows as the anchor moves.
        constrainScope.width = Dimension.fillToConstraints
    }
}
