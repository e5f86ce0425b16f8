/*
 * Builds a ConstrainScope block that constrains the element over the parent's full height and
 * between two vertical anchors. A wrap-content element therefore sits centred in that region.
 */
package tn.tnbac.ui.screens.Intro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

// Anchors start to startAnchor and end to endAnchor
private class ConclusionBetweenAnchors(
    private val startAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {
    /**
     * Linking both top and bottom to the parent centres the element vertically.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(startAnchor)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.end.linkTo(endAnchor)
    }
}
