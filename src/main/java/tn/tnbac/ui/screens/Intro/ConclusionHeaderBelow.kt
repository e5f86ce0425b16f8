/*
 * Pins the element's top edge to the bottom of the given header reference, stacking it directly
 * below; no other edge is constrained.
 */
package tn.tnbac.ui.screens.Intro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConclusionHeaderBelow(
    private val headerRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(headerRef.bottom)
    }
}
