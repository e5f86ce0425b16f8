/*
 * Singleton constraint block that pins a composable's top 40 dp below its parent's top.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object OtherBacScoresItemTopAnchor : Function1<ConstrainScope, Unit> {
    override fun invoke(it: ConstrainScope) {
        it.top.linkTo(it.parent.top, margin = 40.dp)
    }
}
