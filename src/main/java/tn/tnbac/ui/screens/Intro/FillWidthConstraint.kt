/*
 * Constraint block that pins an element's end to the parent's end, its start 16dp after the given
 * vertical anchor and its bottom to the given horizontal anchor. With fillToConstraints, the width
 * stretches to fill the space between start and end.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class FillWidthConstraint(
    private val vertical: ConstraintLayoutBaseScope.VerticalAnchor,
    private val horizon: ConstraintLayoutBaseScope.HorizontalAnchor
    ) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end, margin = (0).dp)
        constrainAs.start.linkTo(vertical, margin = (16).dp)
        constrainAs.bottom.linkTo(horizon, margin = (0).dp)
        constrainAs.width = Dimension.fillToConstraints
    }
}
