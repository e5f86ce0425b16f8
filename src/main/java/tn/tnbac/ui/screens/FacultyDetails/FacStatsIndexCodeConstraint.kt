/*
 * Places a ConstraintLayout item at the parent's top, in the gap between the end of the indexRef
 * item and the start of the codeRef item.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FacStatsIndexCodeConstraint(private val indexRef: ConstrainedLayoutReference, private val codeRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(indexRef.end, margin = 0.dp)
        constrainScope.end.linkTo(codeRef.start, margin = 0.dp)
        // The width fills that gap, so text here wraps between the two neighbours.
        constrainScope.width = Dimension.fillToConstraints
    }
}
