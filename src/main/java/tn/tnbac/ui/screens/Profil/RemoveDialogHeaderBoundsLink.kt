package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Size is left as wrap content, so the item centers between parent top and header bottom, and
 * between parent start and end.
 */
internal class RemoveDialogHeaderBoundsLink(
    val headerBoxRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        // TOP to parent top
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 0.dp)
        // BOTTOM to header box bottom
        constrainAs.bottom.linkTo(headerBoxRef.bottom, margin = 0.dp)
        // START to parent start
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 0.dp)
        // END to parent end
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 0.dp)
    }
}
