package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ArchiveScoresItemMainConstraints(private val mainRef: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Negative margin lets this element overlap the top of the main block.
            bottom.linkTo(mainRef.top, margin = (-16).dp)
            // Only the start is linked horizontally and no width is set, so it sits at the
            // parent's start edge at its content width.
            start.linkTo(parent.start)
        }
    }
}
