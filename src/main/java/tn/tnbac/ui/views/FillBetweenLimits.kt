/*
 * Returns constraints that stretch a reference across from 16 dp past the parent's start to
 * verticalDelimiter, and place it vertically between the parent's top and bottomLimit.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

fun fillBetweenLimits(
    bottomLimit: ConstraintLayoutBaseScope.HorizontalAnchor,
    verticalDelimiter: ConstraintLayoutBaseScope.VerticalAnchor
):  ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    bottom.linkTo(bottomLimit, 0.dp)
    start.linkTo(parent.start, 16.dp)
    end.linkTo(verticalDelimiter)
    width = Dimension.fillToConstraints
}
