/*
 * Places a composable in the space above sectionBox, horizontally across the parent. No dimensions
 * are set, so it keeps its measured size and is centered within that region.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SectionBacScoreRoundedBoxBottomConstraints(
    private val sectionBox: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // Tying the bottom to sectionBox's top keeps this element above sectionBox; it moves
        // whenever sectionBox moves.
        scope.bottom.linkTo(sectionBox.top)
    }
}
