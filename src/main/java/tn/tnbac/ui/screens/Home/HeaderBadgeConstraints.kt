/*
 * A constraint block for ConstraintLayout's constrainAs that places the badge between the horizon
 * anchor and a point 20 dp above the parent's bottom.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class HeaderBadgeConstraints(
    private val horizon: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val vertical: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(horizon, margin = 0.dp)

        constrainAs.bottom.linkTo(constrainAs.parent.bottom, margin = 20.dp)
        // Linking start and end to the same vertical anchor centers the badge on that line.
        constrainAs.end.linkTo(vertical, margin = 0.dp)
        constrainAs.start.linkTo(vertical)
    }
}
