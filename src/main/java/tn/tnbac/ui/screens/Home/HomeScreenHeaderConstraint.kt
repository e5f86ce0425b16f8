/*
 * Constraint block that pins an element's top to the header's bottom edge, with no margin and no
 * margin when the header is gone.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HomeScreenHeaderConstraint(
    private val header: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(header.bottom, 0.dp, 0.dp)
    }
}
