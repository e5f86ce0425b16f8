package tn.tnbac.ui.screens.GuideDetails

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints for the note composable on the Capacities screen.
 *
 * [titleRef] — the composable used as top anchor.
 *
 * Constraints: top → bottom of [titleRef], start → parent start,
 * end → parent end, bottom → parent bottom, width → fillToConstraints.
 */
class CapacitiesNoteConstraints(
    private val titleRef: ConstrainedLayoutReference,
): (ConstrainScope) -> Unit {
    /**
     * Linking both top and bottom centres the note, at the default bias, in the space between
     * titleRef and the parent bottom.
     */
    override fun invoke(c: ConstrainScope) {
       c.run {
            top.linkTo(titleRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
        }
    }
}
