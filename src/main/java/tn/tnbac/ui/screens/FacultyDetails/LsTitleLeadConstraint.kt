package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * LsTitleLeadConstraint
 *
 * Constraint block for an element under the LS title:
 * - top 2.dp under the LS title
 * - starts at verS
 * - ends at verE
 * - width fills the constraints
 */
class LsTitleLeadConstraint(
    private val lsTitleRef: ConstrainedLayoutReference,
    private val verS: ConstraintLayoutBaseScope.VerticalAnchor,
    private val verE: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        // Only 2.dp of gap here, against 8.dp in LsTitleSpacedConstraint, which otherwise uses the
        // same anchors.
        constrainAs.top.linkTo(lsTitleRef.bottom, margin = 2.dp)
        constrainAs.start.linkTo(verS, margin = 0.dp)
        constrainAs.end.linkTo(verE, margin = 0.dp)
        // Width is exactly verS to verE, so moving either anchor resizes the element.
        constrainAs.width = Dimension.fillToConstraints
    }
}
