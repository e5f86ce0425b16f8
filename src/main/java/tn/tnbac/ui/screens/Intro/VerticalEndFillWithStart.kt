/*
 * Constraint block that fills the band from the parent's start to a vertical anchor, centering the
 * element vertically in the parent.
 */
package tn.tnbac.ui.screens.Intro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class VerticalEndFillWithStart(private val vertical: ConstraintLayoutBaseScope.VerticalAnchor) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.end.linkTo(vertical)
        // With start and end both linked, width equals the distance from the parent's start to the
        // anchor; for example, an anchor at 400px gives a 400px-wide element, with no margins.
        scope.width = Dimension.fillToConstraints
    }
}
