/*
 * Constraint block that places an element 12dp from the parent's start, in the band between a
 * given anchor and the parent's bottom.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class StartAboveLimit(private val aboveLimit: ConstraintLayoutBaseScope.HorizontalAnchor) : (ConstrainScope) -> kotlin.Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start, margin = 12.dp)
            bottom.linkTo(parent.bottom, margin = 0.dp)
            // Because both the top and the bottom are linked, the element is centred vertically
            // between the anchor and the parent's bottom.
            top.linkTo(aboveLimit)
        }
    }

}
