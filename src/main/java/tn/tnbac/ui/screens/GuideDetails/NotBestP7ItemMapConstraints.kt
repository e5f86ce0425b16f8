/*
 * Places the element 12 dp below the parent's top and fits it horizontally into the gap between
 * tr_MsgStRef and mapRef.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class NotBestP7ItemMapConstraints(
    private val tr_MsgStRef: ConstrainedLayoutReference,
    private val mapRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(map: ConstrainScope) {
        map.top.linkTo(
            anchor = map.parent.top,
            margin = 12.dp,
        )
        map.start.linkTo(
            anchor = tr_MsgStRef.end,
            margin = 1.dp,
        )
        map.end.linkTo(
            anchor = mapRef.start,
            margin = 0.dp,
        )
        // fillToConstraints sizes the element to the span from 1 dp after tr_MsgStRef's end up to
        // mapRef's start. The element therefore grows or shrinks whenever either neighbour moves.
        map.width = Dimension.fillToConstraints
    }
}
