/*
 * Pins the bottom edge of a constrained composable to its parent's bottom edge.
 */
package tn.tnbac.ui.screens.Intro

import androidx.constraintlayout.compose.ConstrainScope

object GenderScreenBottomLink : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        bottom.linkTo(parent.bottom)
    }
}
