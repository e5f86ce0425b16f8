/*
 * Places an element over the top of dispCapRef, with its start edge aligned to dispCapRef's start
 * and no margin.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class DispCapacityTopStartConstraint(private val dispCapRef: ConstrainedLayoutReference) : (ConstrainScope)->Unit{

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            // The 16dp margin is negated here too, so the offset points toward dispCapRef, not
            // away.
            bottom.linkTo(dispCapRef.top, (- 16).dp)
            start.linkTo(dispCapRef.start)
        }
    }

}
