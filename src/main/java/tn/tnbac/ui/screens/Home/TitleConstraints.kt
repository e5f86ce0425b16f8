/*
 * Places a title 35 dp below the parent top and 24 dp in from the parent start. Its width fills
 * the space up to 8 dp before the given vertical anchor.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class TitleConstraints(private val vertical: ConstraintLayoutBaseScope.VerticalAnchor) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(parent.top, margin = 35.dp)
            start.linkTo(parent.start, margin = 24.dp)
            end.linkTo(vertical, margin = 8.dp)
            width = Dimension.fillToConstraints
        }
    }
}
