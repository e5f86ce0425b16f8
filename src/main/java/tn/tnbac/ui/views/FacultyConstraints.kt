/*
 * Places an element in the band below facAbrev and above facName, running from the parent's start
 * edge to the start of govMap. All three references must belong to the same ConstraintLayout as
 * the element.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class FacultyConstraints (
    private val facName: ConstrainedLayoutReference,
    private val facAbrev: ConstrainedLayoutReference,
    private val govMap: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        with(constraintScope) {
            start.linkTo(parent.start, margin = 0.dp)
            // The height is not set, so it wraps the content, and linking both the top and the
            // bottom centres the element between facAbrev's bottom and facName's top.
            bottom.linkTo(facName.top, margin = 0.dp)
            top.linkTo(facAbrev.bottom)
            end.linkTo(govMap.start)
            // The width stretches to the full gap between the parent's start and govMap's start.
            width = Dimension.fillToConstraints
        }
    }
}
