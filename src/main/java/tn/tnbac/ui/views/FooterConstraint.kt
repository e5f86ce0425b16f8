/*
 * Places a composable 12dp from the parent's start. Its top links to a given horizontal anchor and
 * its bottom to the parent's bottom, so it sits in the band between them.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor

internal class FooterConstraint(
    private val bottomLimit: HorizontalAnchor,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            constrainAs.parent.start,
            margin = 12.dp,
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
