/*
 * Constrains a composable's bottom to a given horizontal anchor and its end to the parent's end,
 * with margins of -8dp and -4dp, as a reusable constrainAs block.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor

internal class CardBottomConstraint(
    private val bottomLimit: HorizontalAnchor,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(bottomLimit, margin = (-8).dp)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = (-4).dp)
    }
}
