/*
 * Applies the same constraints as PrincipalColumnStartLinked: full parent height, spanning from
 * the given anchor to the parent's end.
 */
package tn.tnbac.ui.screens.Profil

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/** Fills the space between the given anchor and the parent's end. */
class PrincipalColumnStartLinkedAlt(private val previousColumn: ConstraintLayoutBaseScope.VerticalAnchor) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(previousColumn)
        constrainScope.end.linkTo(constrainScope.parent.end)

        // Without fillToConstraints the width would wrap content instead of filling the span
        // between the links.
        constrainScope.width = Dimension.fillToConstraints
    }


}
