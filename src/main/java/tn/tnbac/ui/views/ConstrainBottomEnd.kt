/*
 * Pins a layout reference to the parent's bottom-end corner, inset 5dp and 12dp.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private val ConstrainBottomEnd: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom, margin = 5.dp)
    end.linkTo(parent.end, margin = 12.dp)
}
