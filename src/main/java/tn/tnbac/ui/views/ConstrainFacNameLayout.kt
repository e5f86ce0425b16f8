/*
 * Reusable constrainAs block that stretches an element from the parent's start to one reference
 * and places it vertically between two others.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Places this composable between [facAbrev] and [facName],
 * from the parent start up to [govMap]
 */
class ConstrainFacNameLayout(
    private val facName: ConstrainedLayoutReference,
    private val facAbrev: ConstrainedLayoutReference,
    private val govMap: ConstrainedLayoutReference
):(ConstrainScope)->Unit{
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start, margin = 0.dp)
            bottom.linkTo(facName.top, margin = 0.dp)
            // Bottom links to facName's top and top links to facAbrev's bottom, so the element
            // sits in the space between them, centred if its height wraps.
            top.linkTo(facAbrev.bottom)
            end.linkTo(govMap.start)
            // Width fills the span from the parent's start to govMap's start.
            width = Dimension.fillToConstraints
        }
    }
}
