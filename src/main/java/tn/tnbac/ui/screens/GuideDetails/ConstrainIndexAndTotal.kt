/*
 * Builds a constraint block that puts an element under totalRef, between the end of indexRef and
 * the start of bottomHalfRef, and reaching the parent's bottom, with every margin at zero.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainIndexAndTotal(
    private val totalRef: ConstrainedLayoutReference,
    private val indexRef: ConstrainedLayoutReference,
    private val bottomHalfRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor = totalRef.bottom, margin = 0.dp, goneMargin = 0.dp)
        scope.start.linkTo(anchor = indexRef.end, margin = 0.dp, goneMargin = 0.dp)
        scope.end.linkTo(anchor = bottomHalfRef.start, margin = 0.dp, goneMargin = 0.dp)
        scope.bottom.linkTo(scope.parent.bottom, margin = 0.dp, goneMargin = 0.dp)
        // The width fills the gap between indexRef and bottomHalfRef, so it grows or shrinks when
        // either neighbour moves.
        scope.width = Dimension.fillToConstraints
    }
}
