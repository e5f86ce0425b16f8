/*
 * Constrains a composable under the user score reference, in the column from the vertical anchor
 * to the parent's end, as a function object taking a ConstrainScope.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

class NormalViewLocalScoreBelowEnd(
    private val userScoreRef: ConstrainedLayoutReference,
    private val verticalLine: ConstraintLayoutBaseScope.VerticalAnchor
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    /**
     * Only the width is sized here; the height keeps the scope's default.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(userScoreRef.bottom)
        scope.end.linkTo(scope.parent.end)
        scope.start.linkTo(verticalLine)
        scope.width = Dimension.fillToConstraints
    }
}
