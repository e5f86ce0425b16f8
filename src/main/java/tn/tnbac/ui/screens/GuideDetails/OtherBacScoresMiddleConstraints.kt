/*
 * Fills the band from middleLimitRef to leftLimitRef across the parent's full height, so it sits
 * next to whatever occupies the band before middleLimitRef. The anchors are supplied by the
 * caller.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class OtherBacScoresMiddleConstraints(
    private val middleLimitRef: ConstraintLayoutBaseScope.VerticalAnchor,
    private val leftLimitRef: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.height = Dimension.fillToConstraints
        scope.start.linkTo(middleLimitRef)
        // Swapping the two anchors would invert the start and end constraints and leave the band
        // collapsed or mispositioned.
        scope.end.linkTo(leftLimitRef)
        // Width follows the gap between the anchors, so moving either anchor resizes this
        // composable.
        scope.width = Dimension.fillToConstraints
    }
}
