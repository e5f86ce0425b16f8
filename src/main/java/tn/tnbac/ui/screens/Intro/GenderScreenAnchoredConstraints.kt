package tn.tnbac.ui.screens.Intro

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

// Stretches from the given vertical anchor to the parent's end, resting on the given horizontal anchor.
class GenderScreenAnchoredConstraints(
    private val vertical: ConstraintLayoutBaseScope.VerticalAnchor,
    private val horizon: ConstraintLayoutBaseScope.HorizontalAnchor
) : (ConstrainScope) -> Unit {
	/**
	 * With fillToConstraints the width is the span from vertical plus 16 dp to the parent's end.
	 */
	override fun invoke(scope: ConstrainScope): Unit = with(scope) {
		end.linkTo(parent.end, margin = 0.dp)
		start.linkTo(vertical, margin = 16.dp)
		bottom.linkTo(horizon, margin = 0.dp)
		width = Dimension.fillToConstraints
	}
}
