/*
 * Pins a child flush to the parent's top and stretches it across the full width between parent
 * start and end; with no bottom link its height is its own.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

val RemItemTopZero = { constrainScope: ConstrainScope ->
    with(constrainScope) {
        top.linkTo(parent.top, margin = 0.dp)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        width = Dimension.fillToConstraints
    }
}
