/*
 * Supplies a ConstraintLayout constraint block that places an item between the anchor ver1 and the
 * parent's end and centres it vertically in the parent.
 */
package tn.tnbac.ui.screens.Profil

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

// Spans from ver1 to the parent's end, filling the width in between
internal class ControlColumnItemStartVer1(private val ver1: ConstraintLayoutBaseScope.VerticalAnchor) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(ver1)
        scope.end.linkTo(scope.parent.end)
        // The filled width is what remains after ver1: in a 300dp parent with ver1 at 200dp, the
        // item is 100dp wide.
        scope.width = Dimension.fillToConstraints
    }
}
