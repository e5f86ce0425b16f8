/*
 * Constraint block for a child in the right column below codeRef: it starts 12 dp under codeRef
 * and spans from 6 dp after verHalf to 12 dp inside the parent's end.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class RightHalfBelowRefConstraints(
    private val codeRef: ConstrainedLayoutReference,
    private val verHalf: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(codeRef.bottom, margin = 12.dp)
            start.linkTo(verHalf, margin = 6.dp) // left edge = middle guide
            end.linkTo(parent.end, margin = 12.dp)
            // Width is the distance between the anchors; with the guide at 180 dp in a 360 dp
            // parent it is 360 − 12 − 180 − 6 = 162 dp.
            width = Dimension.fillToConstraints
        }
    }
}
