/*
 * Constraint block that spans the parent's full height and places an element on the vertical line
 * at indexRef's end.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class CapacitiesScreenKt_dispCapsItem_2_1_5_1(
    private val indexRef: ConstrainedLayoutReference) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top, 0.dp)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom, 0.dp)
        // Start and end both link to indexRef.end, so the element is centered on that edge, with
        // half its width on each side.
        constrainScope.start.linkTo(indexRef.end, 0.dp)
        constrainScope.end.linkTo(indexRef.end, 0.dp)
        // fillToConstraints stretches the height from the parent's top to its bottom instead of
        // using the content height.
        constrainScope.height = Dimension.fillToConstraints
    }
}
