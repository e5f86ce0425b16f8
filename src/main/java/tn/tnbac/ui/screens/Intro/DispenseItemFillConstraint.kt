/*
 * Centers an item in its parent by linking all four edges to the matching parent edges. The
 * explicit zero top margin is the same as the default.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object DispenseItemFillConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit {
        with(scope) {
            top.linkTo(parent.top, margin = 0.dp)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
