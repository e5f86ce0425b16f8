/*
 * Reusable constrainAs block that aligns an element's start with a reference and makes it as tall
 * as that reference.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constrains the top, bottom and start to the [govMap]
 */
class ConstrainToGovMapHeight(
    private val govMap: ConstrainedLayoutReference
):(ConstrainScope)->Unit{
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(govMap.top)
            bottom.linkTo(govMap.bottom)
            start.linkTo(govMap.start)
            // Top and bottom both link to govMap, so the height equals govMap's height. The width
            // stays at its default.
            height = Dimension.fillToConstraints
        }
    }
}
