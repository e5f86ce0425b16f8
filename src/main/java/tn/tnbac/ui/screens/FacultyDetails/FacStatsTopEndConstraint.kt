/*
 * Pins a ConstraintLayout item to the parent's top and end edges, with its bottom linked to the
 * dispBoxRef box.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class FacStatsTopEndConstraint(private val dispBoxRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // With both top and bottom linked and no height set, the item keeps its own height and is
        // centered vertically in that span.
        constrainScope.bottom.linkTo(dispBoxRef.bottom, margin = 0.dp)
    }
}
