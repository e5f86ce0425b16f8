/*
 * Supplies a ConstraintLayout constrain block that starts an element 6 dp past the countVerDelim
 * anchor and sets its bottom 9 dp above choicesCount's bottom.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor

internal class ChoicesCountConstraints(
    private val countVerDelim: VerticalAnchor,
    private val choicesCount: ConstrainedLayoutReference
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        start.linkTo(countVerDelim, 6.dp)
        bottom.linkTo(choicesCount.bottom, 9.dp)
    }
}
