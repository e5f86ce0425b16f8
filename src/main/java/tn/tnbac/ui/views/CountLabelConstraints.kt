/*
 * Supplies a constrain block with the same offsets as ChoicesCountConstraints, 6 dp past
 * countVerDelim and 9 dp up, but aligned to instCount's bottom instead of choicesCount's.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor

internal class CountLabelConstraints(
    private val countVerDelim: VerticalAnchor,
    private val instCount: ConstrainedLayoutReference
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        start.linkTo(countVerDelim, 6.dp)
        bottom.linkTo(instCount.bottom, 9.dp)
    }
}
