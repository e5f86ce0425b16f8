/*
 * Pins a composable's top and bottom to the same horizontal anchor and its start and end to the
 * parent's edges, so it centers vertically on that line and horizontally in the parent.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor

internal class FillBetweenConstraint(
    private val bottomLimit: HorizontalAnchor,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(
            bottomLimit,
        )
        constrainAs.bottom.linkTo(
            bottomLimit,
        )
        constrainAs.start.linkTo(
            constrainAs.parent.start,
        )
        constrainAs.end.linkTo(
            constrainAs.parent.end,
        )
    }

}
