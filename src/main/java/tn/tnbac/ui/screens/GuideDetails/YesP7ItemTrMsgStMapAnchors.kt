/*
 * Places an element 12dp below the parent's top and stretches it between the translated message's
 * end and the map's start, so its top hangs from the parent rather than from another element.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Fills the space between the translated message and the map.
internal class YesP7ItemTrMsgStMapAnchors(
    private val trMsgStRef: ConstrainedLayoutReference,
    private val mapRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, 12.dp)
        // With fillToConstraints, a 150dp gap between the two references yields 149dp of width
        // after the 1dp start margin.
        scope.start.linkTo(trMsgStRef.end, 1.dp)
        scope.end.linkTo(mapRef.start, 0.dp)
        scope.width = Dimension.fillToConstraints
    }
}
