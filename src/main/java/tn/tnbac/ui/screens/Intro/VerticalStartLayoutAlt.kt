/*
 * Constraint block that centers an element vertically in the parent and horizontally between a
 * vertical anchor and the parent's end.
 */
package tn.tnbac.ui.screens.Intro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class VerticalStartLayoutAlt(private val vertical: ConstraintLayoutBaseScope.VerticalAnchor) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
        // Each call sets a separate edge, so linking start last gives the same result as linking
        // it first.
        scope.start.linkTo(vertical)
    }
}
