/*
 * Supplies a constraint block for a ConstraintLayout child that spans vertically from the parent's
 * top down to a caller-chosen horizontal anchor.
 */
package tn.tnbac.ui.screens.Home

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

fun HomeScreenHorizonConstraint(horizon:ConstraintLayoutBaseScope.HorizontalAnchor):ConstrainScope.()->Unit={
    bottom.linkTo(horizon)
    top.linkTo(parent.top,margin = 0.dp)
    height = Dimension.fillToConstraints
}
