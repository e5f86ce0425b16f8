package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * CpTotEndConstraint
 *
 * Constraint block for an element under the CP total reference:
 * - top linked to the CP total bottom with a -6.dp margin
 * - starts at verE
 * - ends at parent end
 * - width fills the constraints
 */
class CpTotEndConstraint(
    private val cpTotRef: ConstrainedLayoutReference,
    private val verE: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        // All three CP total constraints share this -6.dp overlap, so their tops align across the
        // columns.
        constrainAs.top.linkTo(cpTotRef.bottom, margin = (-6).dp)
        constrainAs.start.linkTo(verE, margin = 0.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 0.dp)
        // Fills verE to parent end; wrap content would centre it there instead.
        constrainAs.width = Dimension.fillToConstraints
    }
}
