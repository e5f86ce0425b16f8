/*
 * Constraint block that places a composable 12 dp below its parent's top and spans it between the
 * parent's start and end edges.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ScoreSlidersConstrainAs : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top, 12.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
