/*
 * Produces constraints that place an element 12 dp below the parent top, with its end against
 * orderId's start when showIndex is true, otherwise against govName's start.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

fun indexOrGovConstraints(
    showIndex: Boolean,
    orderId: ConstrainedLayoutReference,
    govName: ConstrainedLayoutReference
): ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, margin = 12.dp)

    if (showIndex) {
        end.linkTo(
            anchor = orderId.start,
            margin = 0.dp,
        )
    } else {
        end.linkTo(
            anchor = govName.start,
            margin = 0.dp,
        )
    }
}
