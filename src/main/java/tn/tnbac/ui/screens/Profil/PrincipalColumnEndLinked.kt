/*
 * Supplies a constrainAs block that pins a column to the parent's full height and spans it from
 * the parent's start to the given anchor.
 */
package tn.tnbac.ui.screens.Profil

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/** Fills the space between the parent's start and the given anchor. */
class PrincipalColumnEndLinked(private val previousColumn: ConstraintLayoutBaseScope.VerticalAnchor) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(previousColumn)

        // Without fillToConstraints the width would wrap content instead of filling the span
        // between the links.
        constrainScope.width = Dimension.fillToConstraints
    }


}
