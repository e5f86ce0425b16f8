/*
 * Anchors a child to the parent's bottom edge and stretches it between the parent's start and end,
 * leaving its height to its content.
 */
package tn.tnbac.ui.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object BottomStartEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.bottom.linkTo(constraint.parent.bottom)
        constraint.end.linkTo(constraint.parent.end)
        constraint.start.linkTo(constraint.parent.start)
        constraint.width = Dimension.fillToConstraints
    }
}
