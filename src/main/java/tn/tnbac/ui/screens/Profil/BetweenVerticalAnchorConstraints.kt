/*
 * Constraint block that centers an element both vertically in the parent and horizontally on a
 * single vertical anchor line.
 */
package tn.tnbac.ui.screens.Profil

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class BetweenVerticalAnchorConstraints(
    private val vertical: ConstraintLayoutBaseScope.VerticalAnchor,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // Linking both start and end to the same anchor centers the element on that line
            // instead of placing it to one side.
            start.linkTo(vertical)
            end.linkTo(vertical)
        }
    }
}
