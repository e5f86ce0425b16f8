/*
 * Constraint block that centres an element on a given horizontal anchor and spans it between the
 * parent's start and end.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class SpanAboveLimit(private val aboveLimit: ConstraintLayoutBaseScope.HorizontalAnchor) : (ConstrainScope) -> kotlin.Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            end.linkTo(parent.end, margin = 0.dp)
            start.linkTo(parent.start, margin = 0.dp)
            bottom.linkTo(aboveLimit)
            // With both top and bottom linked to the same anchor, the element is centred
            // vertically on it, half above and half below.
            top.linkTo(aboveLimit)
        }}
}
