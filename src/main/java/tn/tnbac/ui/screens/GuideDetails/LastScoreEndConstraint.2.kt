/*
 * Pins a composable 15 dp inside the parent's end edge and links its bottom to the top of the
 * last-score reference.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LastScoreEndConstraint(private val lastScoreRef: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // unaryMinus turns the margin into -16 dp for this bottom link.
        constrainAs.bottom.linkTo(lastScoreRef.top, 16.dp.unaryMinus())
        constrainAs.end.linkTo(constrainAs.parent.end, 15.dp)
    }
}
