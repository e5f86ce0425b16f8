/*
 * Places an element between a title reference and a notif reference, with its end 8dp before a
 * supplied vertical anchor.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import kotlin.jvm.functions.Function1

private class  ScoresNotifConstraints(private val titleRef: ConstrainedLayoutReference, private val notifRef: ConstrainedLayoutReference, private val verHalf: ConstraintLayoutBaseScope.VerticalAnchor) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(titleRef.bottom, margin = 8f.dp)
        // With both vertical links set, the element is centred in the space left after the two 8dp
        // margins.
        constrainAs.bottom.linkTo(notifRef.top, margin = 8f.dp)
        constrainAs.end.linkTo(verHalf, 8f.dp)
    }
}
