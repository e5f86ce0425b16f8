/*
 * Supplies a constraint block that pins an element 12dp above the parent's bottom, spanning
 * horizontally from the verticalLineFS anchor to the parent's end.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class VerticalLineConstraints(
    private val verticalLineFS: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        // The top edge is left unlinked, so the element's height wraps its content and grows
        // upward from this bottom link.
        scope.bottom.linkTo(scope.parent.bottom, margin = 12.dp)
        scope.end.linkTo(scope.parent.end)
        scope.start.linkTo(verticalLineFS)
    }
}
