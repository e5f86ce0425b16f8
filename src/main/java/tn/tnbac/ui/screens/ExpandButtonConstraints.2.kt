/*
 * Constraint block that places an element directly to the right of expandButton, with its top and
 * bottom tied to the button's so it sits centred vertically on it.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ExpandButtonConstraints(
    private val expandButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(expandButton.top)
            bottom.linkTo(expandButton.bottom)
            start.linkTo(expandButton.end, margin = 0.dp)
        }
    }
}
