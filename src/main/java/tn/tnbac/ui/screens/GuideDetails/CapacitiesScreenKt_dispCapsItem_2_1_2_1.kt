/*
 * Constraint block that pins an element 8 dp in from the parent's start and centers it vertically
 * between the parent's top and the top of codeRef.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class CapacitiesScreenKt_dispCapsItem_2_1_2_1(
    private val codeRef: ConstrainedLayoutReference) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top, 0.dp)
        // Linking both top and bottom with no explicit height leaves the element at its own
        // height, centered between the two anchors.
        constrainScope.bottom.linkTo(codeRef.top, 0.dp)
        constrainScope.start.linkTo(constrainScope.parent.start, 8.dp)
    }
}
