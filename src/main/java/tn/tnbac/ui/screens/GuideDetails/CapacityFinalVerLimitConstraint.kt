/*
 * Centers an element vertically in the parent, and horizontally between a point 12 dp inside the
 * parent's start and the anchor verLimit; its size is not forced to fill that span.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

private fun ConstrainScope.CapacityFinalVerLimitConstraint(verLimit: ConstraintLayoutBaseScope.VerticalAnchor) {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start, margin = 12.dp)
    end.linkTo(verLimit)
}
