/*
 * Places a button against the parent's end edge, with its bottom on the given horizontal anchor.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class GenderScreenEndConstraint(
    private val vertical : ConstraintLayoutBaseScope.VerticalAnchor,
    private val horizon : ConstraintLayoutBaseScope.HorizontalAnchor
):(ConstrainScope) -> Unit{
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 0.dp)
        // The start sits 16 dp after the given vertical anchor, and fillToConstraints stretches
        // the width across the space between that anchor and the parent end.
        constrainAs.start.linkTo(vertical, margin = 16.dp)
        constrainAs.bottom.linkTo(horizon)
        constrainAs.width = Dimension.fillToConstraints
    }
}
