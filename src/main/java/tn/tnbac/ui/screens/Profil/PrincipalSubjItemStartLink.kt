package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Full parent height, spanning from the anchor to parent end, with no extra margins.
 */
internal class PrincipalSubjItemStartLink(
    val anchor: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        // TOP to parent top
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 0.dp)
        // bottom to parent bottom
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, margin = 0.dp)
        // start to the vertical anchor
        constrainAs.start.linkTo(anchor, margin = 0.dp)
        // end to parent end
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 0.dp)

        // Without this the item wraps content and centers between anchor and parent end instead of
        // filling.
        constrainAs.width = Dimension.fillToConstraints
    }
}
