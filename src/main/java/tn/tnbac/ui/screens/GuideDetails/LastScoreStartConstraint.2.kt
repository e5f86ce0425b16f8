/*
 * Aligns a composable's start with the last-score reference's start and links its bottom to that
 * reference's top.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LastScoreStartConstraint(private val lastScoreRef: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // unaryMinus gives this bottom link a margin of -16 dp.
        constrainAs.bottom.linkTo(lastScoreRef.top, 16.dp.unaryMinus())
        constrainAs.start.linkTo(lastScoreRef.start)
    }
}
