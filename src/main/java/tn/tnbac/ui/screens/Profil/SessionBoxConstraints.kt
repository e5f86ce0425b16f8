/*
 * Places a full-width element under the referenced session box, stretched between the parent's
 * start and end edges.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class SessionBoxConstraints(
    private val sessionBoxRef: ConstrainedLayoutReference,
    private val isControle: Boolean
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {

        // When isControle is true the margin is -15dp, asking for the top to sit 15dp above the
        // box's bottom: a bottom at 200dp gives a top at 185dp. Otherwise the two edges meet
        // flush.
        top.linkTo(sessionBoxRef.bottom, if (isControle) (-15).dp else 0.dp)
        start.linkTo(parent.start, 0.dp)
        end.linkTo(parent.end, 0.dp)
        width = Dimension.fillToConstraints

    }
}
