/*
 * Constraint block, applied as a ConstrainScope lambda, that makes an element fill the parent's
 * full height and the horizontal band between two vertical anchors.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

private class ArchiveScoreItemLimitsConstraints(
    private val middleLimitRef: ConstraintLayoutBaseScope.VerticalAnchor,
    private val leftLimitRef: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {

            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            height = Dimension.fillToConstraints

            // Start and end follow layout direction, so the width is the gap between these two
            // anchors rather than the content size.
            start.linkTo(middleLimitRef)
            end.linkTo(leftLimitRef)
            width = Dimension.fillToConstraints

        }

    }
}
