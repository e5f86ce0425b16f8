/*
 * Centres a child in the parent between a 6dp top gap and a 3dp bottom gap; with no width set it
 * keeps its own size.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

val RemItemSixTop = { constrainScope: ConstrainScope ->
    with(constrainScope) {
        top.linkTo(parent.top, margin = 6.dp)
        bottom.linkTo(parent.bottom, margin = 3.dp)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
