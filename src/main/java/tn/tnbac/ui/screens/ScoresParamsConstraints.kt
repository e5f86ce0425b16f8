/*
 * Pins a view to the parent's top, linking start and end to parent edges.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

val ScoresParamsConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start, margin = 0.dp)
    end.linkTo(parent.end, margin = 0.dp)
}
