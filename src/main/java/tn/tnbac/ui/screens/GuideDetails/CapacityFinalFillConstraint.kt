/*
 * Sets an element 40 dp below the parent's top and stretches its width to span from the parent's
 * start edge to its end edge.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private fun ConstrainScope.CapacityFinalFillConstraint() {
    top.linkTo(parent.top, margin = 40.dp)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    width = Dimension.fillToConstraints
}
