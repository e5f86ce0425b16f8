/*
 * Pins an item's bottom edge to the parent's bottom and leaves its other edges unlinked.
 */
package tn.tnbac.ui.screens.Intro

import androidx.constraintlayout.compose.ConstrainScope

internal object DispenseItemBottomConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit {
        with(scope) {
            bottom.linkTo(parent.bottom)
        }
    }
}
