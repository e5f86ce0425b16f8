/*
 * Stacks an element 4dp under userScore_TitleRef and sets its end titleMargin from verticalSL.
 * Given the same titleMargin as TitleEndConstraints, elements using both classes share one end
 * edge.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class UserScoreSubtitleConstraints(
    private val userScore_TitleRef: ConstrainedLayoutReference,
    private val verticalSL: ConstraintLayoutBaseScope.VerticalAnchor,
    private val titleMargin: Dp
) : Function1<ConstrainScope, Unit> {

    override fun invoke(p1: ConstrainScope) {

        p1.run {
            top.linkTo(userScore_TitleRef.bottom, 4.dp)
            end.linkTo(verticalSL, titleMargin)
        }
    }
}
