/*
 * Places an element stacked below the count digit, held between the vertical line and the parent's
 * end.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class ConstrainBelowCountDigit(
    private val countDigit: ConstrainedLayoutReference,
    private val verticalLineFS: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(countDigit.bottom, margin = 0.dp)
        // The 10.dp margin keeps the element off the parent's bottom edge, and with the top on the
        // digit's bottom it is centred in the space left.
        bottom.linkTo(parent.bottom, margin = 10.dp)
        start.linkTo(verticalLineFS, margin = 0.dp)
        end.linkTo(parent.end, margin = 0.dp)
    }
}
