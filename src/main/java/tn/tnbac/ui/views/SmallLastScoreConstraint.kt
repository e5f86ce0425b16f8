/*
 * Places a composable under the lastScore reference at the parent's full width, stacking it in a
 * single column.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class SmallLastScoreConstraint(
    private val lastScore: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(lastScore.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Both horizontal edges link to the parent, so fillToConstraints gives the full parent
            // width.
            width = Dimension.fillToConstraints
        }
    }
}
