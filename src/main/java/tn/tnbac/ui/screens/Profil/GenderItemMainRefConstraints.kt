/*
 * A constraint block that hangs an item above a given reference, measured from that reference's
 * top, and pins it to the parent's start edge.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class GenderItemMainRefConstraints(
    private val mainRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            // The margin is negative, -16dp, instead of a positive gap between the item's bottom
            // and mainRef's top.
            bottom.linkTo(mainRef.top, (-16).dp)
            start.linkTo(parent.start)
        }
    }

}
