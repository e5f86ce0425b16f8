/*
 * Constrains a composable under the duration reference, in the column from the vertical anchor to
 * the parent's end, as a function object accepted wherever a ConstrainScope block is.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

class NormalViewLocalDurationBelowEnd(
    private val duration: ConstrainedLayoutReference,
    private val verticalLine: ConstraintLayoutBaseScope.VerticalAnchor
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(duration.bottom)
        scope.end.linkTo(scope.parent.end)
        scope.start.linkTo(verticalLine)
        // Stretches the width to fill that column.
        scope.width = Dimension.fillToConstraints
    }
}
