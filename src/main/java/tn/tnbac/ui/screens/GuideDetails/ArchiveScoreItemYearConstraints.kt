/*
 * Constraint block that pins all four edges of an element to the year reference, so it takes on
 * exactly that element's bounds.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ArchiveScoreItemYearConstraints(private val yearRef: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(yearRef.top)
            bottom.linkTo(yearRef.bottom, margin = 0.dp)
            // With zero margins and fillToConstraints, the size tracks the year element; for
            // example, a 30dp-wide year gives a 30dp-wide element.
            height = Dimension.fillToConstraints
            start.linkTo(yearRef.start, margin = 0.dp)
            end.linkTo(yearRef.end, margin = 0.dp)
            width = Dimension.fillToConstraints
        }
    }
}
