/*
 * Constraint block that places an element 5 dp above the parent's bottom and centers it
 * horizontally between the parent's start and indexRef's end.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class CapacitiesScreenKt_dispCapsItem_2_1_3_1(
    private val indexRef: ConstrainedLayoutReference) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        // No top link is set, so the vertical position comes only from this bottom anchor and its
        // 5 dp margin.
        constrainScope.bottom.linkTo(constrainScope.parent.bottom, 5.dp)
        constrainScope.start.linkTo(constrainScope.parent.start, 0.dp)
        constrainScope.end.linkTo(indexRef.end, 0.dp)
    }
}
