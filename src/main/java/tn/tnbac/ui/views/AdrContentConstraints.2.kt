/*
 * Constraint lambda that pins a composable onto adrContent's top edge, centered horizontally
 * between adrContent's start and end edges.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class AdrContentConstraints(private val adrContent: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(adrContent.top)
        // Top and bottom share one anchor, so the element is centered vertically on that edge.
        constrainAs.bottom.linkTo(adrContent.top, 0.dp)
        constrainAs.start.linkTo(adrContent.start)
        constrainAs.end.linkTo(adrContent.end)
    }
}
