/*
 * Single shared constraint object that places an element 40.dp below the parent's top and
 * stretches it across the parent.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object SubjItemFullWidthConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        top.linkTo(parent.top, 40.dp)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        // fillToConstraints makes the width follow the start and end links rather than the
        // content.
        width = Dimension.fillToConstraints

    }
}
