/*
 * Constraint block that centres an element vertically on the header's bottom edge and places it
 * between laterRef's end, plus 8 dp, and searchBox's start.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HomeScreenSearchConstraints(
    private val header: ConstrainedLayoutReference,
    private val laterRef: ConstrainedLayoutReference,
    private val searchBox: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(header.bottom, 0.dp, 0.dp)
            bottom.linkTo(header.bottom, 0.dp, 0.dp)
            start.linkTo(laterRef.end, 8.dp, 0.dp)
            // Width is not set to fillToConstraints, so the element keeps its own width and is
            // centred between the two horizontal anchors.
            end.linkTo(searchBox.start, 0.dp, 0.dp)
        }
    }
}
