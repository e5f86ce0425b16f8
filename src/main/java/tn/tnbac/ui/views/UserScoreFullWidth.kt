package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Holds a view between the parent's top and the top card's bottom with no margins, centred between
 * the parent's start and end; its width stays its own.
 */
internal class UserScoreFullWidth(
    private val topCard: ConstrainedLayoutReference,
): Function1<ConstrainScope, Unit>{
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = 0.dp)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(topCard.bottom, margin = 0.dp)
    }
}
