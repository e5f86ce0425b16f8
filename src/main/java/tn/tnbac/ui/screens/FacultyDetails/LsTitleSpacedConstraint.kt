package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * LsTitleSpacedConstraint
 *
 * Constraint block for an element under the LS title:
 * - top 8.dp under the LS title
 * - starts at verS
 * - ends at verE
 * - width fills the constraints
 */
class LsTitleSpacedConstraint(
    private val lsTitleRef: ConstrainedLayoutReference,
    private val verS: ConstraintLayoutBaseScope.VerticalAnchor,
    private val verE: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        // Same anchors as LsTitleLeadConstraint but with an 8.dp gap instead of 2.dp below the LS
        // title.
        constrainAs.top.linkTo(lsTitleRef.bottom, margin = 8.dp)
        constrainAs.start.linkTo(verS, margin = 0.dp)
        constrainAs.end.linkTo(verE, margin = 0.dp)
        // Both horizontal edges are pinned, so fillToConstraints gives the verS-to-verE width.
        constrainAs.width = Dimension.fillToConstraints
    }
}
