/*
 * Pins a header to the parent's top with an 8dp start inset and stretches it to the parent's end.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.functions.Function1

private object ScoresHeaderConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 0f.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 8.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 0f.dp)
        // Without fillToConstraints, the header would keep its own width and sit between the
        // links.
        constrainAs.width = Dimension.fillToConstraints
    }
}
