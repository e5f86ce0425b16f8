/*
 * Constraint block that places an element below horizonLimit and between indexRef's end and
 * bottomHalfRef's start, reaching down to the parent's bottom, with zero margins.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class CapacitiesScreenKt_dispCapsItem_2_1_10_1(
    private val horizonLimit: ConstrainedLayoutReference,
    private val indexRef: ConstrainedLayoutReference,
    private val bottomHalfRef: ConstrainedLayoutReference) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(horizonLimit.bottom, 0.dp)
        constrainScope.start.linkTo(indexRef.end, 0.dp)
        constrainScope.end.linkTo(bottomHalfRef.start, 0.dp)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom, 0.dp)
        // fillToConstraints stretches the width over the whole gap between indexRef's end and
        // bottomHalfRef's start instead of using the element's own width.
        constrainScope.width = Dimension.fillToConstraints
    }
}
