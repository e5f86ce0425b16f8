/*
 * Applies the same constraints as ConclusionBetweenAnchorsSwapped: the element is centred
 * vertically in the parent and placed between two anchors, with the end anchor passed first.
 */
package tn.tnbac.ui.screens.Intro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

private class ConclusionBox10(
    private val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val startAnchor: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {
    /**
     * No width is set, so the element keeps its own measured width inside the anchor span.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.end.linkTo(endAnchor)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(startAnchor)
    }
}
