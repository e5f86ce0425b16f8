/*
 * Pins a composable to the parent's top in the column from the parent's start to the vertical
 * anchor, filling that column's width.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class NormalParentStartLineConstraint(
    private val verticalLine: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // Nothing sits above it, so it heads the left-hand column.
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(verticalLine)
            width = Dimension.fillToConstraints
        }
    }
}
