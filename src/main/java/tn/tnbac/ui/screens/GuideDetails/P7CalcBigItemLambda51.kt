/*
 * Constraint block for one element. Its bottom is tied to the main reference's top with a -16.dp
 * margin, and its start lines up with the parent's start with no margin.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class P7CalcBigItemLambda51(
    private val mainRef: ConstrainedLayoutReference,
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(
            mainRef.top,
            -16.dp,
        )
        constrainScope.start.linkTo(
            constrainScope.parent.start,
        )
    }
}
