/*
 * Places a child next to the switch, centred vertically by linking to the switch's top and bottom,
 * and held 12dp from the parent's start.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SwitchConstraints(private val switch: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(switch.top)
        scope.bottom.linkTo(switch.bottom)
        scope.start.linkTo(
            anchor = scope.parent.start,
            margin = 12.dp
        )
    }

}
