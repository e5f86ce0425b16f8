/*
 * Constraint block that anchors a composable to the parent's bottom-start corner, inset 12 dp from
 * both edges.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class ConstrainBottomStart :
    (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.bottom.linkTo(it.parent.bottom, margin = 12.dp)
        it.start.linkTo(it.parent.start, margin = 12.dp)

    }

}
