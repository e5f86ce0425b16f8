/*
 * Constraint lambda linking both top and bottom to phContent.top, so the element is centered
 * vertically on that edge and horizontally within phContent's span.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class PhContentConstraints(private val phContent: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(phContent.top)
        constrainAs.bottom.linkTo(phContent.top)
        constrainAs.start.linkTo(phContent.start)
        constrainAs.end.linkTo(phContent.end)
    }
}
