/*
 * Constraint block for a child at the top of the left column, 12 dp below the parent's top,
 * spanning from 12 dp inside the parent's start to 6 dp before verHalf.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class LeftHalfConstraints(
    private val verHalf: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(parent.top, margin = 12.dp)
            start.linkTo(parent.start, margin = 12.dp)            // left edge
            // This 6 dp and the 6 dp in RightHalfConstraints together leave a 12 dp gap at the
            // guide, equal to the outer margins.
            end.linkTo(verHalf, margin = 6.dp)   // right edge = guide
            width = Dimension.fillToConstraints
        }
    }
}
