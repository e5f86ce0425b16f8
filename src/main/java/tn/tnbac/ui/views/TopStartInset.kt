/*
 * A single shared constraint object ties an element's top and start to the parent's top and start,
 * with a -16dp margin on each.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object TopStartInset : (ConstrainScope) -> kotlin.Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top, margin = (-16).dp)
            start.linkTo(parent.start, margin = (-16).dp)
        }
    }

}
