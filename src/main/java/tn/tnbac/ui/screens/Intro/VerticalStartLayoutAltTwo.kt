/*
 * Constraint block that positions an element between a vertical anchor and the parent's end,
 * vertically centered in the parent.
 */
package tn.tnbac.ui.screens.Intro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class VerticalStartLayoutAltTwo(private val vertical: ConstraintLayoutBaseScope.VerticalAnchor) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
        // With default width the element is centered in that gap; for example, anchor 500px, end
        // 900px, width 100px gives a start at 650px.
        scope.start.linkTo(vertical)
    }
}
