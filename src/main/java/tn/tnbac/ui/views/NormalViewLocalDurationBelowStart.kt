/*
 * Constrains a composable under the duration reference, in the column from the parent's start to
 * the vertical anchor, mirroring the end-side variant above.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

class NormalViewLocalDurationBelowStart(
    private val duration: ConstrainedLayoutReference,
    private val verticalLine: ConstraintLayoutBaseScope.VerticalAnchor
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(duration.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(verticalLine)
        // Without fillToConstraints the width would wrap its content instead of filling the
        // column.
        scope.width = Dimension.fillToConstraints
    }
}
