/*
 * Constrains a composable under the user score reference, in the column from the parent's start to
 * the vertical anchor.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

class NormalViewLocalScoreBelowStart(
    private val userScoreRef: ConstrainedLayoutReference,
    private val verticalLine: ConstraintLayoutBaseScope.VerticalAnchor
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(userScoreRef.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(verticalLine)
        // The stretched width keeps this item from crossing the anchor into the end-side column.
        scope.width = Dimension.fillToConstraints
    }
}
