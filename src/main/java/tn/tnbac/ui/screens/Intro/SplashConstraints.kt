/*
 * Anchors a ConstraintLayout child to its parent's top, start and end edges with zero margins.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal fun ConstrainScope.splashConstraints() {
    top.linkTo(parent.top, margin = 0.dp)
    start.linkTo(parent.start, margin = 0.dp)
    end.linkTo(parent.end, margin = 0.dp)
    // Stretches the width across the span between the start and end links.
    width = Dimension.Companion.fillToConstraints
}
