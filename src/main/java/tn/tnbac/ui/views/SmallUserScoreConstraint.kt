/*
 * Places a composable under the user score reference at the parent's full width, stacking it in a
 * single column.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class SmallUserScoreConstraint(
    private val userScoreRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(userScoreRef.bottom)
            start.linkTo(parent.start)
            // Both horizontal edges link to the parent, so fillToConstraints gives the full parent
            // width.
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
    }

}
