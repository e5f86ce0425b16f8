/*
 * Holds constraints that put an element 8dp under the explanation title, with 12dp margins to both
 * parent sides; the instance can be passed wherever a ConstrainScope block is expected.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Placed below the explanation title, spanning the parent's width.
internal class YesP7ItemExplainTitleAnchors(
    private val explainTitleRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(explainTitleRef.bottom, 8.dp)
        scope.start.linkTo(scope.parent.start, 12.dp)
        scope.end.linkTo(scope.parent.end, 12.dp)
        // The width spans the gap between the margins, e.g. a 360dp parent gives 360 - 12 - 12 =
        // 336dp.
        scope.width = Dimension.fillToConstraints
    }
}
