/*
 * Pins a composable to the parent's top with no margin. Linking both start and end to one vertical
 * anchor centres it horizontally on that anchor.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class ConstrainToVerticalAnchor(
    private val vertical: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top, margin = 0.dp)
        constrainScope.start.linkTo(vertical)
        constrainScope.end.linkTo(vertical)
    }
}
