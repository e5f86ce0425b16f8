/*
 * Places an element directly beneath the referenced subject box, flush with its bottom edge and
 * inset 12dp from the parent's start edge.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class NoteEditBelowSubjectConstraints(
    private val subjBoxRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(subjBoxRef.bottom, 0.dp)
        start.linkTo(parent.start, 12.dp)
    }
}
