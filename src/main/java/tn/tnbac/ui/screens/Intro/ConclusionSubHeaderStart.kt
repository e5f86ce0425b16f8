/*
 * Keeps the element level with the sub-header reference while it spans horizontally from
 * startAnchor to the parent's end.
 */
package tn.tnbac.ui.screens.Intro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

private class ConclusionSubHeaderStart(
    private val subHeaderRef: ConstrainedLayoutReference,
    private val startAnchor: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(subHeaderRef.top)
        constrainAs.bottom.linkTo(subHeaderRef.bottom)
        constrainAs.start.linkTo(startAnchor)
        // Unlike ConclusionSubHeaderMatch, the end edge links to the parent's end, so the element
        // centres between startAnchor and the layout's end edge.
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
