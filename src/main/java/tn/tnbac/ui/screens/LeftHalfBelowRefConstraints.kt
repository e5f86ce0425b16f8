/*
 * Constraint block for a child in the left column below instRef: it starts 12 dp under instRef and
 * spans from 12 dp inside the parent's start to 6 dp before the verHalf guide.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class LeftHalfBelowRefConstraints(
    private val instRef: ConstrainedLayoutReference,
    private val verHalf: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(instRef.bottom, margin = 12.dp)
            start.linkTo(parent.start, margin = 12.dp)            // left edge
            end.linkTo(verHalf, margin = 6.dp)   // right edge = guide
            // fillToConstraints makes the width the span between the two anchors, so a guide at
            // 180 dp gives 180 − 12 − 6 = 162 dp.
            width = Dimension.fillToConstraints
        }
    }
}
