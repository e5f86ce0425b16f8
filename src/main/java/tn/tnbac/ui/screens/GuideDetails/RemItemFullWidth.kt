/*
 * Places a child 30dp below the parent's top; fillToConstraints stretches it over the whole span
 * between parent start and end.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

val RemItemFullWidth = { constrainScope: ConstrainScope ->
    with(constrainScope) {
        top.linkTo(parent.top, margin = 30.dp)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        width = Dimension.fillToConstraints
    }
}
