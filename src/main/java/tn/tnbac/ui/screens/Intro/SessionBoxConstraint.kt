/*
 * A ConstraintLayout constraint block that pins a composable to the parent's top, start and end
 * edges and ends it where another reference begins.
 */
package tn.tnbac.ui.screens.Intro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SessionBoxConstraint(
    private val boxRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        // Stacks this element directly above boxRef.
        constrainScope.bottom.linkTo(boxRef.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
