/*
 * Lays a composable out below the duration reference in the left-hand column, between the parent's
 * start and the vertical anchor.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class NormalDurationStartConstraint(
    private val duration: ConstrainedLayoutReference,
    private val verticalLine: ConstraintLayoutBaseScope.VerticalAnchor,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(duration.bottom)
            start.linkTo(parent.start)
            end.linkTo(verticalLine)
            // Width fills that column, so the item stops at the anchor rather than being centered.
            width = Dimension.fillToConstraints
        }
    }
}
