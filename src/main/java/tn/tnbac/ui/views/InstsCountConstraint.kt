/*
 * Places a composable 4dp after the end of the instsCount reference. Its vertical links go to a
 * given anchor and to the parent's bottom, matching FooterConstraint, so it shares that band.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor

internal class InstsCountConstraint(
    private val instsCount: ConstrainedLayoutReference,
    private val bottomLimit: HorizontalAnchor,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            instsCount.end,
            margin = 4.dp,
        )
        constrainAs.bottom.linkTo(
            constrainAs.parent.bottom,
            margin = 0.dp,
        )
        constrainAs.top.linkTo(
            bottomLimit,
        )
    }

}
