/*
 * Constraint block for ConstraintLayout that places a child 4dp below the given title reference
 * and centres it horizontally between the parent's start and end edges.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ChoosesortingParamItemBelowTitle(private val titleRef: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.top.linkTo(titleRef.bottom, margin = 4.dp)
        ref.end.linkTo(ref.parent.end)
        ref.start.linkTo(ref.parent.start)
    }
}
