/*
 * Holds constraints that put an element 4dp under the cities list, with 18dp margins to both
 * parent sides; the instance can be passed wherever a ConstrainScope block is expected.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Placed below the cities list, spanning the parent's width.
internal class YesP7ItemCitiesListAnchors(
    private val citiesListRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(citiesListRef.bottom, 4.dp)
        scope.start.linkTo(scope.parent.start, 18.dp)
        scope.end.linkTo(scope.parent.end, 18.dp)
        // fillToConstraints stretches the width between the two linked edges, e.g. a 360dp parent
        // gives 360 - 18 - 18 = 324dp.
        scope.width = Dimension.fillToConstraints
    }
}
