package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Like the column end link, but starting 8dp inside the parent start; ends at the anchor.
 */
internal class PrincipalSubjItemEndLink(
    val anchor: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        // TOP to parent top
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 0.dp)
        // bottom to parent bottom
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, margin = 0.dp)
        // start to parent start
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 8.dp)
        // end to the vertical anchor
        constrainAs.end.linkTo(anchor, margin = 0.dp)

        // Filling keeps the 8dp start gap exact; wrap content would center the item instead.
        constrainAs.width = Dimension.fillToConstraints
    }
}
