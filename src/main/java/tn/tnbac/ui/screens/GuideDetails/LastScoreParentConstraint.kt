/*
 * Constraint block that hangs a composable under lastScoreRef, linking its top to that element's
 * bottom with a -16 dp margin. It links both start and end to the parent with zero margins, so
 * with the default bias it is centred horizontally.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class LastScoreParentConstraint(private val lastScoreRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(lastScoreRef.bottom, margin = (-16).dp)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 0.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 0.dp)
    }
}
