/*
 * Pins a child to the parent's top, start and end. fillToConstraints makes the child's width span
 * the space between the parent's start and end.
 */
package tn.tnbac.ui.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object TopStartEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(item: ConstrainScope) {
        item.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
    }

}
