/*
 * Constraint block that centres an element in the parent on both axes, with a 15 dp margin on the
 * bottom side.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object BottomMargin15Constrainer: (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        // Centred between the top and the bottom margin, a smaller element ends up 7.5 dp above
        // the parent's true centre.
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, margin = 15.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }

}
