/*
 * Constraint block that places an element in the region between a vertical anchor and the parent's
 * end, centered vertically.
 */
package tn.tnbac.ui.screens.Intro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class VerticalStartLayout(private val vertical: ConstraintLayoutBaseScope.VerticalAnchor) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(vertical)
        scope.bottom.linkTo(scope.parent.bottom)
        // Width keeps its default, so the element is centered between anchor and parent end; for
        // example, anchor 300px, end 1000px, width 200px puts its start at 550px.
        scope.end.linkTo(scope.parent.end)
    }
}
