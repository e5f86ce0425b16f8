/*
 * Returns constraints centering a reference horizontally in the parent. Because top and bottom
 * both link to bottomLimit, the reference's middle sits on that line.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

fun spanAboveLimit(bottomLimit: ConstraintLayoutBaseScope.HorizontalAnchor)
:  ConstrainScope.() -> Unit = {
    end.linkTo(parent.end, 0.dp)
    start.linkTo(parent.start, 0.dp)
    bottom.linkTo(bottomLimit, 0.dp)
    top.linkTo(bottomLimit)
}
