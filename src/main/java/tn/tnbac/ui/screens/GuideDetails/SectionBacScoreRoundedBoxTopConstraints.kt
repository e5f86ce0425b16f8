/*
 * Centers a composable vertically between the parent's top and sectionBox's top, and horizontally
 * within the parent. Width and height stay wrap-content, so the constraints only position it.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SectionBacScoreRoundedBoxTopConstraints(
    private val sectionBox: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(sectionBox.top)
        // A 0.dp start margin leaves horizontal centering unchanged; a nonzero value would shift
        // the element toward the end side.
        scope.start.linkTo(scope.parent.start, margin = 0.dp)
        scope.end.linkTo(scope.parent.end)
    }
}
