package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * CpTotSpanConstraint
 *
 * Constraint block for an element under the CP total reference:
 * - top linked to the CP total bottom with a -6.dp margin
 * - starts at verS
 * - ends at verE
 * - width fills the constraints
 */
class CpTotSpanConstraint(
    private val cpTotRef: ConstrainedLayoutReference,
    private val verS: ConstraintLayoutBaseScope.VerticalAnchor,
    private val verE: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        // Negative margin overlaps the CP total reference by 6.dp, matching the other CP total
        // constraints.
        constrainAs.top.linkTo(cpTotRef.bottom, margin = (-6).dp)
        constrainAs.start.linkTo(verS, margin = 0.dp)
        constrainAs.end.linkTo(verE, margin = 0.dp)
        // The element's width tracks the distance between verS and verE rather than its content.
        constrainAs.width = Dimension.fillToConstraints
    }
}
