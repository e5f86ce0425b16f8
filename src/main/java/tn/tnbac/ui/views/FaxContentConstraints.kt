/*
 * Constrains an element to faxContent: it is centered between faxContent's start and end, and
 * because its top and bottom both link to faxContent's top, it is centered vertically on that top
 * edge.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class FaxContentConstraints(
    private val faxContent: ConstrainedLayoutReference,
): (ConstrainScope) -> Unit {
    override fun invoke(faxAnchor: ConstrainScope) {
        with(faxAnchor) {
            top.linkTo(faxContent.top)
            bottom.linkTo(faxContent.top)
            start.linkTo(faxContent.start)
            end.linkTo(faxContent.end)
        }
    }
}
