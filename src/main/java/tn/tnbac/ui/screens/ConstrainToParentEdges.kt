/*
 * Pins a composable to the parent's top, start and end. Its bottom stays unconstrained, so the
 * element's height follows its own content.
 */
package tn.tnbac.ui.screens

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainToParentEdges : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
