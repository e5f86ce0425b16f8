/*
 * Works as a ConstraintLayout constrain block: invoke receives the element's ConstrainScope, links
 * all four edges to the parent and to topCard, then sizes the element to fill the area between
 * them.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * topCard is the only anchor outside the parent, so it must belong to the same layout as the
 * constrained element.
 */
internal class CodeCardP7ViewLink5(private val topCard: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        // Fills the space from the card's bottom down to the parent's bottom, spanning the
        // parent's full width.
        constrainScope.bottom.linkTo(anchor = constrainScope.parent.bottom, margin = 0.dp)
        constrainScope.top.linkTo(anchor = topCard.bottom, margin = 0.dp)
        constrainScope.start.linkTo(anchor = constrainScope.parent.start, margin = 0.dp)
        constrainScope.end.linkTo(anchor = constrainScope.parent.end, margin = 0.dp)
        // Without fillToConstraints, both sizes would wrap content and the links would only centre
        // the element; here its height becomes zero when topCard reaches the parent bottom.
        constrainScope.width = Dimension.fillToConstraints
        constrainScope.height = Dimension.fillToConstraints
    }
}
