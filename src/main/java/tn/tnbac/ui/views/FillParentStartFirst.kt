/*
 * Makes an element exactly cover its parent: all four edges are linked to the parent with zero
 * margin, start before end.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object FillParentStartFirst : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(parent.top, margin = 0.dp)
        bottom.linkTo(parent.bottom, margin = 0.dp)
        start.linkTo(parent.start, margin = 0.dp)
        end.linkTo(parent.end, margin = 0.dp)
        // fillToConstraints on both axes takes the size from the parent's edges rather than from
        // the content, so the element matches the parent exactly.
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
