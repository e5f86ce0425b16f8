/*
 * Constraint block for a button pinned to the parent's bottom-start corner, whose width runs from
 * the parent's start edge to 16 dp before the given vertical anchor.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class ButtonConstrainer(
    private val vertical: ConstraintLayoutBaseScope.VerticalAnchor
): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 0.dp)
        constrainAs.end.linkTo(vertical, margin = 16.dp)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, margin = 0.dp)
        // The width fills the span between the start and end links; without this the button keeps
        // its content width and is centred in that span.
        constrainAs.width = Dimension.fillToConstraints
    }
}
