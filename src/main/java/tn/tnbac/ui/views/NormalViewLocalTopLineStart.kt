/*
 * Pins a composable to the parent's top in the column from the vertical anchor to the parent's
 * end, at that column's full width.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

class NormalViewLocalTopLineStart(private val verticalLine: ConstraintLayoutBaseScope.VerticalAnchor) : Lambda<Unit>(1),
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Anchored to the parent top, so it needs no other reference.
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
        scope.start.linkTo(verticalLine)
        scope.width = Dimension.fillToConstraints
    }
}
