/*
 * Constraint block that places a composable's bottom against the top of lastScoreRef with a -16 dp
 * margin and its end 15 dp inside the parent's end.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class LastScoreEndConstraint(val lastScoreRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(lastScoreRef.top, margin = (-16).dp)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 15.dp)
    }
}
