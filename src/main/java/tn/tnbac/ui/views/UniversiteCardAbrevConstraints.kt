/*
 * Builds a ConstraintLayout constraint block as a reusable function object: applied to an
 * element's ConstrainScope, it puts that element under abrevBox and between the parent's start
 * edge and a vertical delimiter anchor.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class UniversiteCardAbrevConstraints(
    private val abrevBox: ConstrainedLayoutReference,
    private val verticalDelimiter: ConstraintLayoutBaseScope.VerticalAnchor
)
    : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(abrevBox.bottom, margin = 6.dp)
            bottom.linkTo(parent.bottom, margin = 12.dp)
            end.linkTo(verticalDelimiter, margin = 8.dp)
            start.linkTo(parent.start, margin = 8.dp)
            // Width stretches to fill from parent start plus 8dp to the delimiter minus 8dp.
            width = Dimension.fillToConstraints
        }
    }
}
