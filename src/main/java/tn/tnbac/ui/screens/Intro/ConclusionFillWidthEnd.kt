/*
 * Links the element's end to endAnchor and centres it vertically in the parent, with the width
 * taken from its constraints.
 */
package tn.tnbac.ui.screens.Intro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

private class ConclusionFillWidthEnd(
    private val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.end.linkTo(endAnchor)
        // fillToConstraints sizes the width from the linked horizontal edges rather than from the
        // content.
        constrainAs.width = Dimension.fillToConstraints
    }
}
