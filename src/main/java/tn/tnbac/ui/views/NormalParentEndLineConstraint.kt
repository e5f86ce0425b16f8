/*
 * Pins a composable to the parent's top in the column from the vertical anchor to the parent's
 * end, filling that column's width.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class NormalParentEndLineConstraint(
    private val verticalLine: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // Nothing sits above it, so it heads the right-hand column.
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            start.linkTo(verticalLine)
            width = Dimension.fillToConstraints
        }
    }
}
