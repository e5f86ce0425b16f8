/*
 * Sets only the element's top edge, at the bottom of the given column reference, so no horizontal
 * edge is constrained here.
 */
package tn.tnbac.ui.screens.Intro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConclusionColumnBelow(
    private val columnRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(columnRef.bottom)
    }
}
