/*
 * Stretches an element across the span from the parent's start to the vertical line, inset 8.dp at
 * the sides and 12.dp at the top and bottom.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class ConstrainBetweenLine(private val verticalLineFS: ConstraintLayoutBaseScope.VerticalAnchor) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(parent.top, margin = 12.dp)
        bottom.linkTo(parent.bottom, margin = 12.dp)
        start.linkTo(parent.start, margin = 8.dp)
        end.linkTo(verticalLineFS, margin = 8.dp)
        // fillToConstraints sets the width to that span minus its margins; the height stays
        // wrapped and is centred vertically.
        width = Dimension.fillToConstraints
    }
}
