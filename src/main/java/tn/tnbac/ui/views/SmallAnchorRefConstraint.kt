/*
 * Places a composable under p7BonGeo at the parent's full width, stacking it in a single column.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class SmallAnchorRefConstraint(
    private val p7BonGeo: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(p7BonGeo.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Both horizontal edges link to the parent, so fillToConstraints gives the full parent
            // width.
            width = Dimension.fillToConstraints
        }
    }
}
