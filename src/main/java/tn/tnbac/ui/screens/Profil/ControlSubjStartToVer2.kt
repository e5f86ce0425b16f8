/*
 * Supplies a ConstraintLayout constraint block that fits an item between an inset from the
 * parent's start and the anchor ver2, centred vertically at its own height.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

// Spans from the parent's start (with an 8dp margin) to ver2
internal class ControlSubjStartToVer2(private val ver2: ConstraintLayoutBaseScope.VerticalAnchor) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        // The 8dp margin comes out of the filled width: with ver2 100dp from the parent's start,
        // the item is 92dp wide.
        scope.start.linkTo(scope.parent.start, margin = 8.dp)
        scope.end.linkTo(ver2)
        scope.width = Dimension.fillToConstraints
    }
}
