/*
 * Constraint block mirroring LeftHalfConstraints for the right column: 12 dp below the parent's
 * top, from 6 dp after verHalf to 12 dp inside the parent's end.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class RightHalfConstraints(
    private val verHalf: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(parent.top, margin = 12.dp)
            start.linkTo(verHalf, margin = 6.dp) // left edge = middle guide
            end.linkTo(parent.end, margin = 12.dp)
            // fillToConstraints stretches the element across that span instead of keeping its own
            // width.
            width = Dimension.fillToConstraints
        }
    }
}
