/*
 * Overlays an element on the session box by anchoring all four edges to it, so at wrap-content
 * size it is centered over the box.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class SessionBoxMatchConstraints(
    private val sessionBoxRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(sessionBoxRef.top, 0.dp)
        // The 8dp margin raises the lower anchor, so the vertical center sits 4dp above the box's
        // own center.
        bottom.linkTo(sessionBoxRef.bottom, 8.dp)
        start.linkTo(sessionBoxRef.start)
        end.linkTo(sessionBoxRef.end)
    }
}
