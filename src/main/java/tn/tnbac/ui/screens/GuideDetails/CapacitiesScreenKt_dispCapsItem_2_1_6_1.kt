/*
 * Constraint block that places an element across the space from indexRef's end to the parent's
 * end, vertically centered on faculteRef's bottom edge.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class CapacitiesScreenKt_dispCapsItem_2_1_6_1(
    private val faculteRef: ConstrainedLayoutReference,
    private val indexRef: ConstrainedLayoutReference) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        // Top and bottom both link to faculteRef.bottom, so the element centers on that line, half
        // above it and half below.
        constrainScope.top.linkTo(faculteRef.bottom, 0.dp)
        constrainScope.bottom.linkTo(faculteRef.bottom, 0.dp)
        constrainScope.start.linkTo(indexRef.end, 0.dp)
        constrainScope.end.linkTo(constrainScope.parent.end, 0.dp)
        // fillToConstraints makes the width span from indexRef's end to the parent's end.
        constrainScope.width = Dimension.fillToConstraints
    }
}
