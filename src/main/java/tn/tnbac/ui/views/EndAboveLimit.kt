/*
 * Constraint block for ConstraintLayout that pins an element's bottom to a given horizontal anchor
 * and its end to the parent's end, both with negative margins.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class EndAboveLimit(private val aboveLimit: ConstraintLayoutBaseScope.HorizontalAnchor) :
    (ConstrainScope) -> kotlin.Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            bottom.linkTo(aboveLimit, margin = (-8).dp)
            end.linkTo(parent.end, margin = (-4).dp)
        }
    }
}
