/*
 * Supplies a constrain block that puts an element's start directly against choicesIcon's end, with
 * no gap, and sets its bottom 9 dp above choicesCount's bottom.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ChoicesIconConstraints(
    private val choicesIcon: ConstrainedLayoutReference,
    private val choicesCount: ConstrainedLayoutReference
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        start.linkTo(choicesIcon.end)
        bottom.linkTo(choicesCount.bottom, 9.dp)
    }
}
