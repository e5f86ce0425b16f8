/*
 * Constraint block that stacks an element directly on top of the main element.
 */
package tn.tnbac.ui.screens.Intro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class SubjItemSmsAbrevConstraints(
    private val mainRef: ConstrainedLayoutReference,
    private val smsAbrevRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        bottom.linkTo(mainRef.top)
        start.linkTo(smsAbrevRef.start)
        end.linkTo(smsAbrevRef.end)
        // The width spans from the start to the end of smsAbrevRef, so it matches that element's
        // width.
        width = Dimension.fillToConstraints
    }
}
