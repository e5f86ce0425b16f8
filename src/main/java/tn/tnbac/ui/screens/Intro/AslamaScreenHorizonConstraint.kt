/*
 * Centres a composable on a horizontal anchor: top and bottom both link to it, and start and end
 * link to the parent edges.
 */
package tn.tnbac.ui.screens.Intro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class AslamaScreenHorizonConstraint(private val horizon: ConstraintLayoutBaseScope.HorizontalAnchor) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.top.linkTo(horizon)
        constrain.bottom.linkTo(horizon)
        constrain.start.linkTo(constrain.parent.start)
        constrain.end.linkTo(constrain.parent.end)
    }
}
