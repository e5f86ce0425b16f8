/*
 * A constraint block for the header title: its top lines up with titleMoyenRef's top, it is
 * centered on the vertical anchor, and its bottom stops at the horizon anchor.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class HeaderTitleConstraints(
    private val titleMoyenRef: ConstrainedLayoutReference,
    private val vertical: ConstraintLayoutBaseScope.VerticalAnchor,
    private val horizon: ConstraintLayoutBaseScope.HorizontalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(titleMoyenRef.top, margin = 0.dp)

        constrainAs.start.linkTo(vertical)
        constrainAs.end.linkTo(vertical)
        constrainAs.bottom.linkTo(horizon, margin = -0.dp)
        // fillToConstraints stretches the height to cover the whole span from titleMoyenRef's top
        // down to the horizon, instead of wrapping the content.
        constrainAs.height = Dimension.fillToConstraints
    }
}
