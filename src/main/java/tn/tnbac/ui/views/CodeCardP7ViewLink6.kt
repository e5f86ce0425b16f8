/*
 * Constraint block that stretches an element between the parent's top, start and end edges. The
 * element's bottom ends 6dp above the bottom edge of the topCard reference given at construction.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CodeCardP7ViewLink6(private val topCard: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(anchor = constrainScope.parent.top, margin = 0.dp)
        constrainScope.start.linkTo(anchor = constrainScope.parent.start, margin = 0.dp)
        constrainScope.end.linkTo(anchor = constrainScope.parent.end, margin = 0.dp)
        constrainScope.bottom.linkTo(anchor = topCard.bottom, margin = 6.dp)
    }
}
