/*
 * Constraint lambda that places an element 16 dp below the parent's top. It links both the
 * element's start and its end to one vertical anchor, which centres the element horizontally on
 * that line.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor

private class NotesBigItemVerticalConstraint(private val vertical: VerticalAnchor) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            top.linkTo(parent.top, margin = 16.dp)
            start.linkTo(vertical)
            end.linkTo(vertical)
        }
    }
}
