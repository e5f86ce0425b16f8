/*
 * Vertically centers an element in the gap between the bottom of userScore_valRef and the top of
 * lastScore_valRef.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class ScoreBoundsConstraints(
    private val userScore_valRef: ConstrainedLayoutReference,
    private val lastScore_valRef: ConstrainedLayoutReference,
    private val verticalSL: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {

    override fun invoke(p1: ConstrainScope) {

        p1.run {
            top.linkTo(userScore_valRef.bottom, 0.dp)
            bottom.linkTo(lastScore_valRef.top, 0.dp)
            // Only the start is linked, so the element begins 28dp past verticalSL and keeps its
            // own width.
            start.linkTo(verticalSL, 28.dp)
        }
    }
}
