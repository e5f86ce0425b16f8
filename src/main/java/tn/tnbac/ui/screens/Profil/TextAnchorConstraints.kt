/*
 * Reusable constrainAs block that places an element's start 16 dp after a given vertical anchor.
 * It also pins its end to the parent's end and its bottom to the parent's bottom.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class TextAnchorConstraints(
    private val vertical : ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope)  {
        constrainScope.end.linkTo(anchor = constrainScope.parent.end, margin = 0.dp)
        constrainScope.start.linkTo(vertical, margin = 16.dp)
        constrainScope.bottom.linkTo(anchor = constrainScope.parent.bottom, margin = 0.dp)
        // The width is taken from the span between the start and end links instead of the
        // content's own size.
        constrainScope.width = Dimension.fillToConstraints
    }
}
