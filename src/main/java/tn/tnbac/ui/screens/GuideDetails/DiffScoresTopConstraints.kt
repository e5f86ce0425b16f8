/*
 * A shared constrain block that pins an element 40 dp below the parent's top. Through
 * fillToConstraints, its width spans the parent from start to end.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

val DiffScoresTopConstraints: (ConstrainScope) -> Unit = { scope -> with(scope) {
    top.linkTo(anchor = parent.top, margin = 40.dp)
    end.linkTo(parent.end)
    start.linkTo(parent.start, margin = 0.dp)
    width = Dimension.fillToConstraints
} }
