/*
 * Centres the element vertically in the parent and horizontally between two vertical anchors, with
 * the same links as ConclusionBetweenAnchors.
 */
package tn.tnbac.ui.screens.Intro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

/**
 * The constructor takes the end anchor first, so passing arguments by position in start-then-end
 * order swaps which edge each anchor holds.
 */
private class ConclusionBetweenAnchorsSwapped(
    private val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val startAnchor: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.end.linkTo(endAnchor)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(startAnchor)
    }
}
