/*
 * Places an element over the top edge of finalCapRef, with its bottom 16 dp below that edge and
 * its end 15 dp inside the parent's end.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private fun ConstrainScope.CapacityFinalEndConstraint(finalCapRef: ConstrainedLayoutReference) {
    bottom.linkTo(finalCapRef.top, -16.dp)
    end.linkTo(parent.end, margin = 15.dp)
}
