/*
 * Constraint lambda that places a block vertically between a title's bottom and a notification's
 * top, and starts it 8.dp after a vertical anchor. It is used wherever a (ConstrainScope) -> Unit
 * is expected.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class ScoreBlockConstraints(
    private val titleRef: ConstrainedLayoutReference,
    private val notifRef: ConstrainedLayoutReference,
    private val verHalf: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(titleRef.bottom)
        bottom.linkTo(notifRef.top)
        start.linkTo(verHalf, margin = 8.dp)
    }
}
