/*
 * Places an element on the top edge of finalCapRef, with its bottom 16 dp below that edge and its
 * start aligned with the reference's start.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private fun ConstrainScope.CapacityFinalStartConstraint(finalCapRef: ConstrainedLayoutReference) {
    bottom.linkTo(finalCapRef.top, -16.dp)
    start.linkTo(finalCapRef.start)
}
