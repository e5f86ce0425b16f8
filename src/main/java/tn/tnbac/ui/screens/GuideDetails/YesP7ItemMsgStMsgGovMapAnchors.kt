/*
 * Places an element 8dp under the message and squeezes it horizontally between the translated
 * governorate message and the map, so its width depends on where both of those references end up.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Below the message, filling the space between the translated governorate message and the map.
internal class YesP7ItemMsgStMsgGovMapAnchors(
    private val msgStRef: ConstrainedLayoutReference,
    private val trMsgGovRef: ConstrainedLayoutReference,
    private val mapRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(msgStRef.bottom, 8.dp)
        // The 1dp start margin plus the 0dp end margin mean a 200dp gap between the two references
        // leaves 199dp of width once fillToConstraints applies.
        scope.start.linkTo(trMsgGovRef.end, 1.dp)
        scope.end.linkTo(mapRef.start, 0.dp)
        scope.width = Dimension.fillToConstraints
    }
}
