/*
 * A ConstraintLayout constraint block that stretches a composable from the parent's start edge to
 * a supplied vertical anchor and rests its bottom on a supplied horizontal anchor.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class SessionFieldConstraint(
    private val vertical: ConstraintLayoutBaseScope.VerticalAnchor,
    private val horizon: ConstraintLayoutBaseScope.HorizontalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start,0.dp)
        // The 16.dp margin keeps a gap before the vertical anchor.
        constrainScope.end.linkTo(vertical,16.dp)
        constrainScope.bottom.linkTo(horizon,0.dp)
        // Without fillToConstraints the width would wrap its content instead of spanning the
        // start-to-anchor gap.
        constrainScope.width=Dimension.fillToConstraints
    }
}
