/*
 * Places a composable 16dp below the parent's top and stretches it from the vertical anchor to the
 * parent's end. There is no bottom link, so its height stays its own.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class LineConstraints(
    private val verticalLine: ConstraintLayoutBaseScope.VerticalAnchor
): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 16.dp)
        constrainAs.start.linkTo(verticalLine)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // fillToConstraints makes the width equal the span between the anchor and the parent's
        // end.
        constrainAs.width = Dimension.fillToConstraints
    }
}
