/*
 * Anchors a composable to the parent's bottom edge and stretches it across the full width. Its
 * height is left unset, so it keeps its measured height.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object SectionBacScoreRoundedBottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // Only width is filled. Height stays wrap-content and grows upward from the bottom.
        scope.width = Dimension.fillToConstraints
    }
}
