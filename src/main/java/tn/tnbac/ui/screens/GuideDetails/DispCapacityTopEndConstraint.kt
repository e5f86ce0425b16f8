/*
 * Places an element over the top of dispCapRef, with its end 15dp inside the parent's end.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class DispCapacityTopEndConstraint(private val dispCapRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            // The 16dp margin is negated, so the offset points toward dispCapRef instead of away
            // from it.
            bottom.linkTo(dispCapRef.top, (-16).dp)
            end.linkTo(parent.end, 15.dp)
        }
    }

}
