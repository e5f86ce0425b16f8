/*
 * Holds a constraint block as a class: the bottom is linked to mainRef's top with a −16 dp margin,
 * and the start is linked to the parent's start.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class OtherBacScoresItemBottomAnchor(private val mainRef: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(it: ConstrainScope) {
        it.bottom.linkTo(mainRef.top, margin = (-16).dp)
        it.start.linkTo(it.parent.start)
    }

}
