/*
 * Pins an item to the parent's top edge in the column between a vertical anchor and the parent's
 * end.
 */
package tn.tnbac.ui.screens.Profil

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class TopRowConstraints(
    private val vertical: ConstraintLayoutBaseScope.VerticalAnchor,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {

        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(vertical)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // The width stretches across that whole column, whatever size the content would measure.
        constrainAs.width = Dimension.fillToConstraints

    }
}
