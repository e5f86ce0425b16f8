package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * LsTitleRowConstraint
 *
 * Constraint block for an element under the LS title:
 * - top 8.dp under the LS title
 * - starts at parent start
 * - ends at verS
 * - width fills the constraints
 */
class LsTitleRowConstraint(
    private val lsTitleRef: ConstrainedLayoutReference,
    private val verS: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {

    /**
     * As a Function1 over ConstrainScope, an instance can be passed where a constrainAs block is
     * expected.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(lsTitleRef.bottom, margin = 8.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 0.dp)
        constrainAs.end.linkTo(verS, margin = 0.dp)
        // Width becomes the whole span from parent start to verS, not the content width.
        constrainAs.width = Dimension.fillToConstraints
    }
}
