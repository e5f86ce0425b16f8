/*
 * Lays a composable out below the duration reference in the right-hand column, between the
 * vertical anchor and the parent's end.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class NormalDurationEndConstraint(
    private val duration: ConstrainedLayoutReference,
    private val verticalLine: ConstraintLayoutBaseScope.VerticalAnchor,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(duration.bottom)
            end.linkTo(parent.end)
            start.linkTo(verticalLine)
            // Width spans that column exactly; with wrap-content width the links would only center
            // it.
            width = Dimension.fillToConstraints
        }
    }
}
