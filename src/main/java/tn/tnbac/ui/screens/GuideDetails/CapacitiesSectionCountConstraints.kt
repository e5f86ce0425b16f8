package tn.tnbac.ui.screens.GuideDetails

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints for the section capacity text on the Capacities screen.
 *
 * [titleRef]    — the total label composable.
 * [startLimit]  — the vertical guideline.
 * [verHalfRef]  — the box placed at the vertical guideline.
 *
 * Constraints: top and bottom → those of [titleRef], start → [startLimit],
 * end → start of [verHalfRef], width → fillToConstraints.
 */
class CapacitiesSectionCountConstraints(
    private val titleRef: ConstrainedLayoutReference,
    private val startLimit: ConstraintLayoutBaseScope.VerticalAnchor,
    private val verHalfRef: ConstrainedLayoutReference,
): (ConstrainScope) -> Unit {
    /**
     * Mirrors CapacitiesCountConstraints on the other side: the width runs from startLimit up to
     * the start of verHalfRef. The top and bottom follow titleRef so the counts stay on one row.
     */
    override fun invoke(c: ConstrainScope) {
        c.run {
            top.linkTo(titleRef.top)
            start.linkTo(startLimit)
            end.linkTo(verHalfRef.start)
            bottom.linkTo(titleRef.bottom)
            width = Dimension.fillToConstraints
        }
    }
}
