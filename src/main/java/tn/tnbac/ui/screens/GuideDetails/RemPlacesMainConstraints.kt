/*
 * A constraint block that holds mainRef, so it can be passed as a ConstrainScope lambda. It hangs
 * the element's bottom from mainRef's top and pins its start to the parent.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class RemPlacesMainConstraints(
    private val mainRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(mainRef.top, (-14).dp)
        scope.start.linkTo(scope.parent.start)
    }
}
