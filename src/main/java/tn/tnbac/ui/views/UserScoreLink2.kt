/*
 * Constraint block for a ConstraintLayout child: it spans the child vertically from the given
 * card's bottom down to the parent's bottom, and pins its end 2 dp before the given vertical
 * anchor, so the child sits on the start side of that line.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class UserScoreLink2(
    private val topCard: ConstrainedLayoutReference,
    private val verticalLine: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {

    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            bottom.linkTo(
                anchor = parent.bottom,
                margin = 0.dp
            )
            top.linkTo(
                anchor = topCard.bottom
            )
            // End is the only horizontal link, so the child's end edge follows the line with a 2
            // dp gap and nothing holds its start.
            end.linkTo(
                anchor = verticalLine,
                margin = 2.dp
            )
        }
    }
}
