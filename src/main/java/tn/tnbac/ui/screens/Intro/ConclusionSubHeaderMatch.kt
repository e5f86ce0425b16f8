/*
 * Keeps the element level with the sub-header reference and places it horizontally between two
 * anchors.
 */
package tn.tnbac.ui.screens.Intro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

private class ConclusionSubHeaderMatch(
    private val subHeaderRef: ConstrainedLayoutReference,
    private val startAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // Linking top and bottom to the sub-header centres the element on the sub-header's
        // midpoint. For example, a 40 px sub-header at y 100 puts a 20 px element at y 110.
        constrainAs.top.linkTo(subHeaderRef.top)
        constrainAs.bottom.linkTo(subHeaderRef.bottom)
        constrainAs.start.linkTo(startAnchor)
        constrainAs.end.linkTo(endAnchor)
    }
}
