/*
 * Returns constraints that place an element between a given vertical anchor, 16.dp after it, and
 * the parent's end. The element is pinned to the parent's bottom, and its width fills that span.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

private fun GenderTextConstraints(vertical: ConstraintLayoutBaseScope.VerticalAnchor) : ConstrainScope.() -> Unit = {
    end.linkTo(parent.end, margin = 0.0.dp)
    start.linkTo(vertical, margin = 16.dp)
    bottom.linkTo(parent.bottom, margin = 0.dp)
    width = Dimension.fillToConstraints
}
