/*
 * Constraint block that fills the parent's full height and runs from the parent's start to the
 * given vertical anchor. Its width is therefore the space before that anchor.
 */
package tn.tnbac.ui.screens.Intro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

private class SubjItemVerticalConstraints(
    private val vertical: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(vertical)
        width = Dimension.fillToConstraints
    }
}
