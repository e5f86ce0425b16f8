/*
 * Builds a ConstraintLayout constraint block that places an item 16 dp below another and to the
 * right of a vertical anchor.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Width fills from the anchor plus 8 dp to the parent end minus 24 dp.
 */
internal fun ConstrainBelowDisp(
    dispRef: ConstrainedLayoutReference,
    vertical: ConstraintLayoutBaseScope.VerticalAnchor
): ConstrainScope.() -> Unit = {
    top.linkTo(dispRef.bottom, margin = 16.dp)
    end.linkTo(parent.end, margin = 24.dp)
    start.linkTo(vertical, margin = 8.dp)
    width = Dimension.fillToConstraints
}
