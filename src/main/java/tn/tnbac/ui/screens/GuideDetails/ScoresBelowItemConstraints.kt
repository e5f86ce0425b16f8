/*
 * Positions an element below a referenced item in a ConstraintLayout and centres it horizontally
 * across the parent.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.functions.Function1

private class ScoresBelowItemConstraints(
    private val theItemRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(theItemRef.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // Because the bottom is linked as well as the top, the element is centred vertically
        // between the item's bottom and the parent's bottom.
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
