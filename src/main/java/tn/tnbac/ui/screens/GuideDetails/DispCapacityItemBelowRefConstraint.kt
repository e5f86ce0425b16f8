/*
 * Places an item with its top linked to the bottom of dispCapRef using a negative 16 dp margin,
 * and its start and end linked to the parent's edges.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class DispCapacityItemBelowRefConstraint(private val dispCapRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(dispCapRef.bottom, (-16).dp)
        constrainAs.end.linkTo(constrainAs.parent.end, 0.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, 0.dp)

    }
}
