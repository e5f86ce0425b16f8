/*
 * Constraint block tying a reference to the parent's top-start corner, with -16 dp on both edges.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

val parentTopStartOffset:  ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, (-16).dp)
    start.linkTo(parent.start, (-16).dp)
}
