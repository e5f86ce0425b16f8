/*
 * Lays a composable exactly over sectionRef, with all four edges linked to it and both dimensions
 * filled. It always takes the referenced element's bounds, whatever its own content size would be.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class OtherBacScoresSectionConstraints(
    private val sectionRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(sectionRef.top)
        scope.bottom.linkTo(sectionRef.bottom, margin = 0.dp)
        // Without fillToConstraints on both axes the composable would keep its own size and be
        // centered over sectionRef rather than covering it.
        scope.height = Dimension.fillToConstraints
        scope.start.linkTo(sectionRef.start, margin = 0.dp)
        scope.end.linkTo(sectionRef.end, margin = 0.dp)
        scope.width = Dimension.fillToConstraints
    }
}
