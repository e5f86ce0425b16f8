/*
 * Gives ConstraintLayout a constraint block that places an item in the band from ver2 to ver1 and
 * centres it vertically within the parent.
 */
package tn.tnbac.ui.screens.Profil

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

// Spans from ver2 to ver1, filling the width in between
internal class ControlColumnItemVer2ToVer1Col(
    private val ver2: ConstraintLayoutBaseScope.VerticalAnchor,
    private val ver1: ConstraintLayoutBaseScope.VerticalAnchor
) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Both vertical links target the parent and height is left unset, so the item keeps its
        // own height and sits centred.
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(ver2)
        scope.end.linkTo(ver1)
        // For ver2 at 60dp and ver1 at 180dp, the item is 120dp wide.
        scope.width = Dimension.fillToConstraints
    }
}
