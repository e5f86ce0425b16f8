/*
 * Constraint block that centres an element between the bottom of theBox and the top of
 * expandButton, and horizontally between the parent edges, keeping its own size since no dimension
 * is set.
 */
package tn.tnbac.ui.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BoxAndExpandButtonConstraints(
    private val theBox: ConstrainedLayoutReference,
    private val expandButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(theBox.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(expandButton.top)
        }
    }
}
