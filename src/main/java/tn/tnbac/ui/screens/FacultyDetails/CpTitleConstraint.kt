package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * CpTitleConstraint
 *
 * Constraint block for an element under the CP title:
 * - top 2.dp under the CP title
 * - starts at parent start with a 16.dp margin
 * - ends at parent end with a 16.dp margin
 * - width fills the constraints
 */
class CpTitleConstraint(
    private val cpTitleRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(cpTitleRef.bottom, margin = 2.dp)
        // The 16.dp start and end margins inset the element from both parent edges.
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 16.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 16.dp)
        // Width is therefore the parent width minus 32.dp, e.g. 328.dp in a 360.dp parent.
        constrainAs.width = Dimension.fillToConstraints
    }
}
