/*
 * Pins an element 8dp below the parent's top with its end edge titleMargin before verticalSL.
 * Start and bottom are left free, so the element extends away from the anchor.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class TitleEndConstraints(
    private val verticalSL: ConstraintLayoutBaseScope.VerticalAnchor,
    private val titleMargin: Dp
) : Function1<ConstrainScope, Unit> {

    override fun invoke(p1: ConstrainScope) {

        p1.run {
            top.linkTo(parent.top, 8.dp)
            end.linkTo(verticalSL, titleMargin)
        }
    }
}
