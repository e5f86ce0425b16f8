package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * LsTitleEndConstraint
 *
 * Constraint block for an element under the LS title:
 * - top 8.dp under the LS title
 * - starts at verE
 * - ends at parent end
 * - width fills the constraints
 */
class LsTitleEndConstraint(
    private val lsTitleRef: ConstrainedLayoutReference,
    private val verE: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        // Same 8.dp gap as LsTitleRowConstraint and LsTitleSpacedConstraint, so their tops line
        // up.
        constrainAs.top.linkTo(lsTitleRef.bottom, margin = 8.dp)
        constrainAs.start.linkTo(verE, margin = 0.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 0.dp)
        // Width covers the space from verE to parent end, regardless of content width.
        constrainAs.width = Dimension.fillToConstraints
    }
}
