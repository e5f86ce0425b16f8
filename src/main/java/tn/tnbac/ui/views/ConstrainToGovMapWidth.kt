/*
 * Reusable constrainAs block that puts an element at a reference's top edge and makes it as wide
 * as that reference.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constrains width against [govMap]
 */
class ConstrainToGovMapWidth(
    private val govMap: ConstrainedLayoutReference
):(ConstrainScope)->Unit{
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(govMap.top)
            start.linkTo(govMap.start)
            end.linkTo(govMap.end)
            // Width fills the span between govMap's start and end. Only the top is linked
            // vertically, so the element hangs from govMap's top.
            width = Dimension.fillToConstraints
        }
    }
}
