/*
 * Shared constraints that pin an element 2 dp below the parent top and 12 dp from its start.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

val topStartConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, margin = 2.dp)
    start.linkTo(parent.start, margin = 12.dp)
}
