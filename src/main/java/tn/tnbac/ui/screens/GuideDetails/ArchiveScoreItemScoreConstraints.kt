/*
 * Constraint block that pins all four edges of an element to the score reference, so it takes on
 * exactly that element's bounds.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ArchiveScoreItemScoreConstraints(private val scoreRef: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(scoreRef.top)
            bottom.linkTo(scoreRef.bottom, margin = 0.dp)
            // With zero margins and fillToConstraints, the size tracks the score element; for
            // example, a 40dp-tall score gives a 40dp-tall element.
            height = Dimension.fillToConstraints
            start.linkTo(scoreRef.start, margin = 0.dp)
            end.linkTo(scoreRef.end, margin = 0.dp)
            width = Dimension.fillToConstraints
        }
    }
}
