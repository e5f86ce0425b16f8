/*
 * Pins an element by its bottom and end only, and its size is left to wrap content; the negative
 * margins push it 6dp below the parent bottom and 12dp past verticalDelimiter, so it overhangs
 * both.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class UniversiteCardBadgeConstraints(
    private val verticalDelimiter: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            bottom.linkTo(parent.bottom, margin = (-6).dp)
            end.linkTo(verticalDelimiter, margin = (-12).dp)
        }
    }
}
