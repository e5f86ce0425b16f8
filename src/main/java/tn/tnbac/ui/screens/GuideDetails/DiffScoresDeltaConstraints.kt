/*
 * Builds a constrain block that aligns an element's start with deltaRef's start. Its bottom links
 * to deltaRef's top with a -16 dp margin.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

fun DiffScoresDeltaConstraints(deltaRef: ConstrainedLayoutReference): (ConstrainScope) -> Unit = { scope -> with(scope) {
    bottom.linkTo(deltaRef.top, margin = -(16).dp,)
    start.linkTo(deltaRef.start,)
} }
