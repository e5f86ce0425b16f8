/*
 * Pins a composable's bottom edge to its parent's bottom as a reusable constrainAs block.
 */
package tn.tnbac.ui.screens.Intro

import androidx.constraintlayout.compose.ConstrainScope

object BottomToParentBottomConstraint : (ConstrainScope) -> Unit {
    override fun invoke(c: ConstrainScope) {
        c.bottom.linkTo(c.parent.bottom)
    }
}
