/*
 * Constraint block pinning a child to the parent's start and bottom, with its end 16 dp before the
 * given vertical anchor.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

private class RemoveDialogEndLink(
    val vertical: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        // START to parent start
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 0.dp)
        // END to the vertical anchor
        constrainAs.end.linkTo(vertical, margin = 16.dp)
        // BOTTOM to parent bottom
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, margin = 0.dp)

        // Width then fills that span; no top link is set, so the child sits on the bottom edge.
        constrainAs.width = Dimension.fillToConstraints
    }
}
