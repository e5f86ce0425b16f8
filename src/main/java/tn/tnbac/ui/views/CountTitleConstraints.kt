/*
 * Supplies a constraint block that places an element between the parent's top and the countTitle
 * reference, horizontally between the verticalLineFS anchor and the parent's end.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class CountTitleConstraints(
    private val countTitle: ConstrainedLayoutReference,
    private val verticalLineFS: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {

    /**
     * Both vertical edges are linked and the height is left at its default, so the element is
     * centred in that span, with the -6dp bottom margin applied.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = 0.dp)
        scope.bottom.linkTo(countTitle.top, margin = (-6).dp)
        scope.start.linkTo(verticalLineFS, margin = 0.dp)
        scope.end.linkTo(scope.parent.end, margin = 0.dp)
    }
}
