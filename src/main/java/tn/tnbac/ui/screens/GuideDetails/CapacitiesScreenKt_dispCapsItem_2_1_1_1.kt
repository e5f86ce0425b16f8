/*
 * Constraint block that fills the region bounded by the parent's top, bottom and start edges and
 * by the start of verticalLimit, with zero margins.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class CapacitiesScreenKt_dispCapsItem_2_1_1_1(
    private val verticalLimit: ConstrainedLayoutReference) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top, 0.dp)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom, 0.dp)
        constrainScope.start.linkTo(constrainScope.parent.start, 0.dp)
        constrainScope.end.linkTo(verticalLimit.start, 0.dp)
        // Both dimensions use fillToConstraints, so the element's size comes from its links rather
        // than its content. Without them it would sit centered in that region at its own size.
        constrainScope.height = Dimension.fillToConstraints
        constrainScope.width = Dimension.fillToConstraints
    }
}
