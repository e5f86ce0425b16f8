/*
 * Centers a composable in the region between the parent's top and sectionBox's top, spanning the
 * parent horizontally. Neither dimension is set, so it wraps its content.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SectionBacScoreRoundedBoxConstraints(
    private val sectionBox: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // If sectionBox's top is above the parent's top, the constraints conflict and the element
        // is positioned between them.
        scope.bottom.linkTo(sectionBox.top)
    }
}
