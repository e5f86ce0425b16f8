/*
 * Stretches the element over the parent's full height and from the parent's start to endAnchor, so
 * its width equals that span.
 */
package tn.tnbac.ui.screens.Intro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

private class ConclusionFillWidthToEnd(
    private val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.end.linkTo(endAnchor)
        // For example, with the parent's start at 0 and endAnchor at 240 px, the element is 240 px
        // wide.
        constrainAs.width = Dimension.fillToConstraints
    }
}
