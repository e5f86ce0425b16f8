/*
 * Singleton constraint block that places an element at the parent's top-start corner, 2 dp down
 * and 12 dp in.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object TopStartConstraints : Function1<ConstrainScope, Unit> {

    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            top.linkTo(parent.top, margin = 2.dp)
            start.linkTo(parent.start, margin = 12.dp)
        }
    }
}
