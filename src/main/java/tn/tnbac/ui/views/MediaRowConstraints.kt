/*
 * Places an element directly under mediaRow with no gap, spanning from the verticalHalf anchor to
 * the parent's end.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class MediaRowConstraints(
    private val mediaRow: ConstrainedLayoutReference,
    private val verticalHalf: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(faxAnchor: ConstrainScope) {
        with(faxAnchor) {
            top.linkTo(mediaRow.bottom, margin = 0.dp)
            start.linkTo(verticalHalf)
            end.linkTo(parent.end)
            // fillToConstraints sets the width to that span: with the anchor at 200dp in a
            // 360dp-wide parent, the element is 160dp wide.
            width = Dimension.fillToConstraints
        }
    }
}
