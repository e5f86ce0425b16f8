/*
 * Places a button against the parent's start edge, with its bottom on the given horizontal anchor.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class GenderScreenStartConstraint(
    private val vertical : ConstraintLayoutBaseScope.VerticalAnchor,
    private val horizon : ConstraintLayoutBaseScope.HorizontalAnchor
):(ConstrainScope) -> Unit{
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 0.dp)
        // The end stops 16 dp before the given vertical anchor, and fillToConstraints stretches
        // the width across the space between the parent start and that anchor.
        constrainAs.end.linkTo(vertical, margin = 16.dp)
        constrainAs.bottom.linkTo(horizon)
        constrainAs.width = Dimension.fillToConstraints
    }
}
