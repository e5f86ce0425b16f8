/*
 * Constraint lambda that places a composable directly under mediaRow and stretches it from the
 * parent's start edge to the verticalHalf anchor.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

private class MediaRowConstraints(
    private val mediaRow: ConstrainedLayoutReference,
    private val verticalHalf: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(mediaRow.bottom, 0.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(verticalHalf)
        // fillToConstraints makes the width span exactly from parent start to verticalHalf,
        // instead of wrapping the content.
        constrainAs.width = Dimension.fillToConstraints
    }
}
