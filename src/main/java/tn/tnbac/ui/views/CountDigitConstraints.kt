/*
 * Supplies a constraint block that places an element below the countDigit reference and 12dp above
 * expandBox, horizontally between the verticalLineFS anchor and the parent's end.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class CountDigitConstraints(
    private val countDigit: ConstrainedLayoutReference,
    private val expandBox: ConstrainedLayoutReference,
    private val verticalLineFS: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(countDigit.bottom, margin = 0.dp)
        // No width or height is set, so the element keeps the default wrap-content size and is
        // centred within these links rather than stretched.
        scope.bottom.linkTo(expandBox.top, margin = 12.dp)
        scope.start.linkTo(verticalLineFS, margin = 0.dp)
        scope.end.linkTo(scope.parent.end, margin = 0.dp)
    }
}
