package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * CpTotRowConstraint
 *
 * Constraint block for an element under the CP total reference:
 * - top linked to the CP total bottom with a -6.dp margin
 * - starts at parent start
 * - ends at verS
 * - width fills the constraints
 */
class CpTotRowConstraint(
    private val cpTotRef: ConstrainedLayoutReference,
    private val verS: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        // The -6.dp margin makes this element overlap the CP total bottom by 6.dp rather than sit
        // below it.
        constrainAs.top.linkTo(cpTotRef.bottom, margin = (-6).dp)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 0.dp)
        constrainAs.end.linkTo(verS, margin = 0.dp)
        // Width equals the distance from parent start to verS.
        constrainAs.width = Dimension.fillToConstraints
    }
}
