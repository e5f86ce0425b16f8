/*
 * Reusable constrainAs block that lines an element's bottom up with a reference and makes it as
 * wide as that reference.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constrains the bottom, start and end against [govMap]
 */
class ConstrainBottomToGovMap(
    private val govMap: ConstrainedLayoutReference
):(ConstrainScope)->Unit{

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            bottom.linkTo(govMap.bottom)
            start.linkTo(govMap.start)
            end.linkTo(govMap.end)
            // fillToConstraints sets the width to the span between the start and end links, so it
            // matches govMap's width.
            width = Dimension.fillToConstraints
        }
    }
}
