/*
 * Supplies one card element's ConstraintLayout constraints as a reusable lambda object: 12dp below
 * the parent top, 6dp above abbrevBox, and 8dp in from both the parent start and
 * verticalDelimiter.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class UniversiteCardAbbrevConstraints(
    private val abbrevBox: ConstrainedLayoutReference,
    private val verticalDelimiter: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top, margin = 12.dp)
            bottom.linkTo(abbrevBox.top, margin = 6.dp)
            start.linkTo(parent.start, margin = 8.dp)
            end.linkTo(verticalDelimiter, margin = 8.dp)
            // fillToConstraints makes the width equal to the span between the start and end links,
            // so the element resizes with the position of verticalDelimiter.
            width = Dimension.fillToConstraints
        }
    }
}
