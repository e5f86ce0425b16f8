/*
 * Returns a ConstrainScope lambda that places an element under firstRef, spans the parent's width,
 * and keeps 4 dp above the parent's bottom.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * fillToConstraints sets the width to the span between the start and end links, so both links are
 * needed for the width to resolve.
 */
private fun lastTextConstraints(firstRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    // Placed right below the first reference
    top.linkTo(firstRef.bottom, margin = 0.dp)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom, margin = 4.dp)
    width = Dimension.fillToConstraints
}
