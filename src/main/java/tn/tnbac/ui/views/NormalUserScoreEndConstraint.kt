/*
 * Lays a composable out under the user score reference, in the column from the vertical anchor to
 * the parent's end.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class NormalUserScoreEndConstraint(
    private val userScoreRef: ConstrainedLayoutReference,
    private val verticalLine: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(userScoreRef.bottom)
            end.linkTo(parent.end)
            start.linkTo(verticalLine)
            // Width equals the gap between the anchor and the parent's end, whatever the content
            // measures.
            width = Dimension.fillToConstraints
        }
    }
}
