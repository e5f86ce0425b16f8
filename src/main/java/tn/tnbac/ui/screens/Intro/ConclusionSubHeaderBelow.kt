/*
 * Pins the element's top edge to the bottom of the sub-header reference, stacking it directly
 * below; no other edge is set.
 */
package tn.tnbac.ui.screens.Intro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConclusionSubHeaderBelow(
    private val subHeaderRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(subHeaderRef.bottom)
    }
}
