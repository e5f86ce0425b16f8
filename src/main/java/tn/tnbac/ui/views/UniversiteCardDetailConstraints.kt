/*
 * Constraint block giving an element the same top and bottom as abrevBox, spanning horizontally
 * from 32dp past the parent's start up to abrevBox's start edge.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class UniversiteCardDetailConstraints(
    private val abrevBox: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(abrevBox.top, margin = 0.dp)
            bottom.linkTo(abrevBox.bottom, margin = 0.dp)
            start.linkTo(parent.start, margin = 32.dp)
            end.linkTo(abrevBox.start, margin = 0.dp)
            // Width fills exactly that gap, with no margin at abrevBox.
            width = Dimension.fillToConstraints
        }
    }
}
