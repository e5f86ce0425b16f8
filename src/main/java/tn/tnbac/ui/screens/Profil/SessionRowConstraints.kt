/*
 * Supplies constraints that set an item right below sessionRef, with zero margin, in the column
 * from a vertical anchor to the parent's end.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class SessionRowConstraints(
    private val sessionRef: ConstrainedLayoutReference,
    private val vertical: ConstraintLayoutBaseScope.VerticalAnchor,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {

        constrainAs.top.linkTo(sessionRef.bottom, margin = 0.dp)
        constrainAs.start.linkTo(vertical)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // Width fills the span from the anchor to the parent end, mirroring the city and section
        // rows, which end at that anchor.
        constrainAs.width = Dimension.fillToConstraints

    }
}
