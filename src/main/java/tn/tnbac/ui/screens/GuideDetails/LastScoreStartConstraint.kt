/*
 * Constraint block that puts a composable above lastScoreRef, with its bottom linked to that
 * element's top at a -16 dp margin and its start aligned to the same element's start.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class LastScoreStartConstraint(val lastScoreRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(lastScoreRef.top, margin = (-16).dp)
        constrainAs.start.linkTo(lastScoreRef.start)
    }
}
