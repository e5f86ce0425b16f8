/*
 * Constraint block that anchors an item's bottom to the top of the reference given at
 * construction, with a -16dp margin, and its start to the parent's start.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DispenseItemBelowMainConstraint(private val mainRef: ConstrainedLayoutReference): (ConstrainScope) ->Unit {

    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            bottom.linkTo(mainRef.top, (-16).dp)
            start.linkTo(parent.start)
        }
    }
}
