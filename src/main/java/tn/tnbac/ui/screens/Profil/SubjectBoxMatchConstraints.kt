/*
 * Overlays an element on the subject box by anchoring all four edges to it with no margins, so at
 * its default wrap-content size it is centered both ways.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class SubjectBoxMatchConstraints(
    private val subjBoxRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(subjBoxRef.top, 0.dp)
        bottom.linkTo(subjBoxRef.bottom, 0.dp)
        start.linkTo(subjBoxRef.start)
        end.linkTo(subjBoxRef.end)
    }
}
