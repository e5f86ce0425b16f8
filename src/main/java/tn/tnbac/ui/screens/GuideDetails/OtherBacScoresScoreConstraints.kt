/*
 * Lays a composable exactly over scoreRef by linking all four edges to it and filling between
 * them. The result matches the referenced element's position and size, which suits a background or
 * overlay layer.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class OtherBacScoresScoreConstraints(
    private val scoreRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scoreRef.top)
        // The explicit 0.dp margins equal the default, so the edges coincide with scoreRef's
        // edges.
        scope.bottom.linkTo(scoreRef.bottom, margin = 0.dp)
        scope.height = Dimension.fillToConstraints
        scope.start.linkTo(scoreRef.start, margin = 0.dp)
        scope.end.linkTo(scoreRef.end, margin = 0.dp)
        scope.width = Dimension.fillToConstraints
    }
}
