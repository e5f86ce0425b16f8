/*
 * Supplies ConstraintLayout constraints that put an item directly under cityRef, with zero margin,
 * in the column from the parent's start to a vertical anchor.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class CityRowConstraints(
    private val cityRef: ConstrainedLayoutReference,
    private val vertical: ConstraintLayoutBaseScope.VerticalAnchor,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {

        constrainAs.top.linkTo(cityRef.bottom, margin = 0.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(vertical)
        // With fillToConstraints the width becomes the gap between parent start and the anchor,
        // not the content's own width.
        constrainAs.width = Dimension.fillToConstraints

    }
}
