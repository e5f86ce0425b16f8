/*
 * Returns constraints pinning a reference's bottom to the given anchor and its end to the parent's
 * end, both with negative margins.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

fun bottomAboveLimit(bottomLimit: ConstraintLayoutBaseScope.HorizontalAnchor)
:  ConstrainScope.() -> Unit = {
    bottom.linkTo(bottomLimit, (-8).dp)
    end.linkTo(parent.end, (-4).dp)
}
