/*
 * Pins a composable's top edge to its parent's top, as a reusable constrainAs block.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.constraintlayout.compose.ConstrainScope

object ArchiveRoundedTopConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        return constrainAs.run {
            top.linkTo(parent.top)
        }
    }
}
