/*
 * Constrains a view so its bottom sits 6dp above the top card's bottom, centred between the
 * parent's start and end edges.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class UserScoreBottomTopCard(
    private val topCard: ConstrainedLayoutReference,
): Function1<ConstrainScope, Unit>{
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(topCard.bottom, margin = 6.dp)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
