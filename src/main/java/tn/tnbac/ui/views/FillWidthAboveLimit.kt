/*
 * Constraint block that stretches an element across the parent's width, 16dp in from each side,
 * between the parent's top and a given horizontal anchor.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class FillWidthAboveLimit(private val aboveLimit: ConstraintLayoutBaseScope.HorizontalAnchor) : (ConstrainScope) -> kotlin.Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
            bottom.linkTo(aboveLimit, margin = 0.dp)
            start.linkTo(parent.start, margin = 16.dp)
            end.linkTo(parent.end, margin = 16.dp)
            // fillToConstraints makes the width follow the start and end links instead of the
            // content.
            width = Dimension.fillToConstraints
        } }

}
