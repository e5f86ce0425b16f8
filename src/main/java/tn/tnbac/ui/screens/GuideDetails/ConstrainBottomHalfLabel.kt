/*
 * Builds a constraint block that puts an element below horizonLimit with a 10 dp gap, after the
 * end of bottomHalfRef, and stretched to the parent's end and bottom edges.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainBottomHalfLabel(
    private val horizonLimit: ConstrainedLayoutReference,
    private val bottomHalfRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // goneMargin 0 means that if horizonLimit is gone, the 10 dp gap is dropped and the top
        // sits flush.
        scope.top.linkTo(anchor = horizonLimit.bottom, margin = 10.dp, goneMargin = 0.dp)
        scope.start.linkTo(anchor = bottomHalfRef.end, margin = 0.dp, goneMargin = 0.dp)
        scope.end.linkTo(scope.parent.end, margin = 0.dp, goneMargin = 0.dp)
        scope.bottom.linkTo(scope.parent.bottom, margin = 0.dp, goneMargin = 0.dp)
        // fillToConstraints makes the width run from bottomHalfRef's end to the parent's end
        // instead of wrapping its content.
        scope.width = Dimension.fillToConstraints
    }
}
