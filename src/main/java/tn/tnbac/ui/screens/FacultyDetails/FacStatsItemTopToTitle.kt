/*
 * Constraint block that stretches a child vertically from the parent's top down to the title
 * reference's bottom edge, offset by a negative margin.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FacStatsItemTopToTitle(
    private val dispTitleRef: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.top.linkTo(ref.parent.top)
        // The negative margin moves the bottom edge 8dp beyond the title's bottom, and
        // fillToConstraints sizes the height to that span.
        ref.bottom.linkTo(dispTitleRef.bottom, margin = (-8).dp)
        ref.height = Dimension.fillToConstraints
    }
}
