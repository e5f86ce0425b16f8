/*
 * Places a composable in the vertical band between two anchors. It spans the parent's full height
 * and runs from rightLimitRef to middleLimitRef. As a (ConstrainScope) -> Unit it can be passed
 * wherever a constrainAs block is expected.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class OtherBacScoresBarConstraints(
    private val rightLimitRef: ConstraintLayoutBaseScope.VerticalAnchor,
    private val middleLimitRef: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        // fillToConstraints stretches the size to the linked edges; without it the composable
        // keeps its measured height and is centered between them.
        scope.height = Dimension.fillToConstraints
        scope.start.linkTo(rightLimitRef)
        scope.end.linkTo(middleLimitRef)
        scope.width = Dimension.fillToConstraints
    }
}
