/*
 * Builds a ConstraintLayout constraint block that places an item 16 dp below another and to the
 * left of a vertical anchor.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Width fills from the parent start plus 24 dp to the anchor minus 8 dp.
 */
internal fun ConstrainBelowInst(
    instRef: ConstrainedLayoutReference,
    vertical: ConstraintLayoutBaseScope.VerticalAnchor
): ConstrainScope.() -> Unit = {
    top.linkTo(instRef.bottom, margin = 16.dp)
    start.linkTo(parent.start, margin = 24.dp)
    end.linkTo(vertical, margin = 8.dp)
    width = Dimension.fillToConstraints
}
