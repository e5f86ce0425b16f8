/*
 * Pins a child to the header's end side, linked vertically from the parent's top to the header's
 * bottom and held 24dp in from the parent's end.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HeaderEndConstraints(private val header: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        // With both top and bottom linked, the child is centred by default within the span from
        // the parent's top down to the header's bottom.
        scope.bottom.linkTo(header.bottom)
        scope.end.linkTo(
            anchor = scope.parent.end,
            margin = 24.dp
        )
    }

}
