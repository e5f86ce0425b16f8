/*
 * Mirrors TitleConstraints: the title sits 35 dp below the parent top and 24 dp in from the parent
 * end. Its width fills the space back to 8 dp past the given vertical anchor.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class TitleConstraintsReversed(private val vertical: ConstraintLayoutBaseScope.VerticalAnchor) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(parent.top, margin = 35.dp)
            end.linkTo(parent.end, margin = 24.dp)
            start.linkTo(vertical, margin = 8.dp)
            width = Dimension.fillToConstraints
        }
    }
}
