package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Sits right under the header box, centered horizontally; no bottom link, so its height comes from
 * content.
 */
private class RemoveDialogBelowHeaderLink(
    val headerBoxRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        // TOP to header box bottom
        constrainAs.top.linkTo(headerBoxRef.bottom, margin = 0.dp)
        // START to parent start
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 0.dp)
        // END to parent end
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 0.dp)
    }
}
