/*
 * This constraint lambda pins an element to the parent's top and bottom and ends it at the given
 * vertical anchor, with its width filling the constraints.
 */
package tn.tnbac.ui.screens.Intro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class ConclusionRowConstraints(
    private val verticalAnchor: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        // Start is left unlinked here, unlike ConclusionLabelConstraints, which also links start
        // to the parent.
        scope.end.linkTo(verticalAnchor)
        scope.width = Dimension.fillToConstraints
    }
}
