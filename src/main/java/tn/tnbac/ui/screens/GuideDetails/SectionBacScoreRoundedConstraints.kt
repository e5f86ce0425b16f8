/*
 * Pins a composable to the parent's top edge and stretches it to the parent's full width. Its
 * height remains its measured height.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object SectionBacScoreRoundedConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // Filling width while leaving height unset keeps the element flush with the top.
        scope.width = Dimension.fillToConstraints
    }
}
