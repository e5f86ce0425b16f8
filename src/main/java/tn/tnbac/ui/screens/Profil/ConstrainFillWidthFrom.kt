/*
 * Supplies a ConstraintLayout constraint block. It pins a composable's end and bottom to the
 * parent and starts it 16dp after a given vertical anchor, so the width spans the space between.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class ConstrainFillWidthFrom(private val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.end.linkTo(constrainScope.parent.end, 0.dp)
        constrainScope.start.linkTo(this@ConstrainFillWidthFrom.endAnchor, 16.dp)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom, 0.dp)
        // fillToConstraints makes the width follow the start and end links instead of the
        // content's own size.
        constrainScope.width = Dimension.fillToConstraints
    }
}
