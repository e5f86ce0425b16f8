/*
 * Centres a composable on the given horizontal line and keeps it in the left half, between the
 * parent's start and the vertical anchor.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class HorizonHalfConstraintSecond(private val horizon: ConstraintLayoutBaseScope.HorizontalAnchor, private val verticalHalf: ConstraintLayoutBaseScope.VerticalAnchor) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(horizon)
        // Tying top and bottom to one anchor with zero margin centres the item on that line rather
        // than stacking it above or below.
        constrainAs.bottom.linkTo(horizon, 0.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(verticalHalf)
    }
}
