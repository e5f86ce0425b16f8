/*
 * Pins only an element's bottom and end, putting it in the bottom corner beside the vertical line.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class ConstrainBottomEndOfLine(
    private val verticalLineFS: ConstraintLayoutBaseScope.VerticalAnchor,
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        // The negative margin sets the bottom 6.dp beyond the parent's bottom edge rather than
        // inside it.
        bottom.linkTo(parent.bottom, margin = (-6).dp)
        end.linkTo(verticalLineFS, margin = 16.dp)
    }
}
