/*
 * Places a composable in the left half, between the parent's start and the vertical anchor. Its
 * bottom is linked to the top of the referenced value item at a -2 dp margin.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class LastScoreYearConstraint(private val lsValRef: ConstrainedLayoutReference, private val verticalHalf: ConstraintLayoutBaseScope.VerticalAnchor) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(lsValRef.top, margin = (-2).dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(verticalHalf)
    }
}
