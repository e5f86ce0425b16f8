/*
 * Constraint lambda that makes a composable cover the region beside a box reference: it spans the
 * box's top to bottom, and runs from 12dp inside the parent's start to the given vertical anchor.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class BoxConstraints(
    private val box: ConstrainedLayoutReference,
    private val verticalLine: ConstraintLayoutBaseScope.VerticalAnchor
):(ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(box.top)
        constrainAs.bottom.linkTo(box.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 12.dp)
        constrainAs.end.linkTo(verticalLine)
        // Without fillToConstraints, the composable would keep its own size and sit centered
        // between the linked edges instead of stretching to fill them.
        constrainAs.height = Dimension.fillToConstraints
        constrainAs.width = Dimension.fillToConstraints
    }
}
