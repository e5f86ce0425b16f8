package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Full parent height, spanning parent start to the anchor, so the anchor sets where the item ends.
 */
private class PrincipalColumnItemEndLink(
    val anchor: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        // TOP to parent top
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 0.dp)
        // bottom to parent bottom
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, margin = 0.dp)
        // start to parent start
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 0.dp)
        // end to the vertical anchor
        constrainAs.end.linkTo(anchor, margin = 0.dp)

        // Without this the item wraps content and centers between start and anchor instead of
        // filling.
        constrainAs.width = Dimension.fillToConstraints
    }
}
