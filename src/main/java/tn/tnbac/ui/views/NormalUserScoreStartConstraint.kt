/*
 * Lays a composable out under the user score reference, in the column from the parent's start to
 * the vertical anchor.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class NormalUserScoreStartConstraint(
    private val userScoreRef: ConstrainedLayoutReference,
    private val verticalLine: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(userScoreRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(verticalLine)
            // Width equals the gap between the parent's start and the anchor, whatever the content
            // measures.
            width = Dimension.fillToConstraints
        }
    }
}
