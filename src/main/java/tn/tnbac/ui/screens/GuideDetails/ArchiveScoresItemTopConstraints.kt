/*
 * Shared stateless constraint that only places the top edge 40dp below the parent's top and leaves
 * horizontal placement unset.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object ArchiveScoresItemTopConstraints :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, margin = 40.dp)
        }
    }
}
