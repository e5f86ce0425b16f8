/*
 * Aligns an element vertically with lastScore_TitleRef's span and centers it horizontally on
 * verticalSL. The class works with constrainAs because a ConstrainScope receiver lambda is a
 * Function1.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class LastScoreTitleConstraints(
    private val lastScore_TitleRef: ConstrainedLayoutReference,
    private val verticalSL: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {

    override fun invoke(p1: ConstrainScope) {

        p1.run {
            top.linkTo(lastScore_TitleRef.top)
            bottom.linkTo(lastScore_TitleRef.bottom)
            // Equal zero margins on both sides keep it centered exactly on the anchor.
            end.linkTo(verticalSL, 0.dp)
            start.linkTo(verticalSL, 0.dp)
        }
    }
}
