/*
 * Returns a constraint that fills the parent's height and spans from the parent's start to
 * halfRef's start; fillToConstraints makes the width that gap, so a halfRef starting at 150dp
 * gives 150dp.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

fun RemItemHalfConstraint(halfRef: ConstrainedLayoutReference) = { constrainScope : ConstrainScope ->
    with (constrainScope) {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom, margin = 0.dp)
        start.linkTo(parent.start, margin = 0.dp)
        end.linkTo(halfRef.start, margin = 0.dp)
        width = Dimension.fillToConstraints
    }
}
