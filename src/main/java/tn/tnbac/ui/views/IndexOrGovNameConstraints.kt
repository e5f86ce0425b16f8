/*
 * Constraint block that pins an element 12 dp below the parent's top and ends it at the start of
 * the orderId or govName reference.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class IndexOrGovNameConstraints(
    private val showIndex: Boolean, private val orderId: ConstrainedLayoutReference,
    private val govName: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            top.linkTo(parent.top, margin = 12.dp)
            // showIndex alone chooses the end anchor, and orderId is ignored when it is false.
            if (showIndex)
                end.linkTo(orderId.start)
            else
                end.linkTo(govName.start)
        }
    }
}
