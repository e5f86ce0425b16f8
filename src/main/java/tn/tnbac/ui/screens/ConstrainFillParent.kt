/*
 * Pins a composable to the parent's bottom, centred between its start and end, keeping its own
 * width.
 */
package tn.tnbac.ui.screens

import androidx.constraintlayout.compose.ConstrainScope

internal class ConstrainFillParent :
    (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.bottom.linkTo(it.parent.bottom)
        it.start.linkTo(it.parent.start)
        it.end.linkTo(it.parent.end)

    }

}
