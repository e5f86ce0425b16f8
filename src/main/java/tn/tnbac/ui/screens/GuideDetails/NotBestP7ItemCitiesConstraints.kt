/*
 * Places the element 4 dp below citiesListRef and stretches it across the parent with an 18 dp
 * inset on each side.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class NotBestP7ItemCitiesConstraints(
    private val citiesListRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(citiesMsg: ConstrainScope) {
        citiesMsg.top.linkTo(
            anchor = citiesListRef.bottom,
            margin = 4.dp,
        )
        citiesMsg.start.linkTo(
            anchor = citiesMsg.parent.start,
            margin = 18.dp,
        )
        citiesMsg.end.linkTo(
            anchor = citiesMsg.parent.end,
            margin = 18.dp,
        )
        // Without this the start and end links would only center the element. With it, the width
        // becomes the parent's width minus 36 dp, so a 360 dp parent gives 324 dp.
        citiesMsg.width = Dimension.fillToConstraints
    }
}
