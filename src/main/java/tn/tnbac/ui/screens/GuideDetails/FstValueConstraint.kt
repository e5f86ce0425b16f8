/*
 * Places a composable in the right half of a ConstraintLayout. Its start sits on the given
 * vertical anchor and its end on the parent's end. Its bottom is tied to the top of the referenced
 * item with a -2 dp margin.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class FstValueConstraint(
    private val fstValRef: ConstrainedLayoutReference,
    private val verticalHalf: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(fstValRef.top, (-2).dp)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.start.linkTo(verticalHalf)
    }
}
