package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * ScoreRowConstraint
 *
 * Constraint block for an element under the score reference:
 * - top linked to the score bottom with a -6.dp margin
 * - starts at verE
 * - ends at parent end
 * - width fills the constraints
 */
class ScoreRowConstraint(
    private val scoreRef: ConstrainedLayoutReference,
    private val verE: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        // A negative margin pulls the top 6.dp above the score bottom, so the two overlap.
        constrainAs.top.linkTo(scoreRef.bottom, margin = (-6).dp)
        constrainAs.start.linkTo(verE, margin = 0.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 0.dp)
        // Without this the width wraps content and the element centres between verE and parent
        // end.
        constrainAs.width = Dimension.fillToConstraints
    }
}
