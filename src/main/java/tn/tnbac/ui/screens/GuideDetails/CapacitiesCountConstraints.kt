package tn.tnbac.ui.screens.GuideDetails

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints for the total capacity text on the Capacities screen.
 *
 * [titleRef]   — the total label composable.
 * [verHalfRef] — the box placed at the vertical guideline.
 *
 * Constraints: top and bottom → those of [titleRef], start → start of
 * [verHalfRef], end → parent end, width → fillToConstraints.
 */
class CapacitiesCountConstraints(
    private val titleRef: ConstrainedLayoutReference,
    private val verHalfRef: ConstrainedLayoutReference,
): (ConstrainScope) -> Unit {
    /**
     * Fills the band from the start of verHalfRef to the parent end, level with titleRef. Without
     * width 27 the text would wrap its content and sit centred between those anchors instead of
     * spanning them.
     */
    override fun invoke(c: ConstrainScope) {
        c.run {
            top.linkTo(titleRef.top)
            end.linkTo(parent.end)
            start.linkTo(verHalfRef.start)
            bottom.linkTo(titleRef.bottom)
            width = Dimension.fillToConstraints
        }
    }
}
