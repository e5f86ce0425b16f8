/*
 * This constraint block pins an element to its parent's top with zero margin and centers it
 * horizontally.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal val MarginSlidersConstrainBlock: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, margin = 0.dp)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
