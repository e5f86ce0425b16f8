/*
 * Gives ConstraintLayout a constraint block that fixes an item between the parent's start and
 * ver2, using the whole parent height as its vertical range.
 */
package tn.tnbac.ui.screens.Profil

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

// Spans from the parent's start to ver2, filling the width in between
internal class ControlColumnItemParentStartToVer2Row(private val ver2: ConstraintLayoutBaseScope.VerticalAnchor) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Top and bottom both go to the parent while height stays unset, so the item keeps its own
        // height and sits centred vertically.
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(ver2)
        // For ver2 at 90dp from the start, the item gets exactly 90dp of width.
        scope.width = Dimension.fillToConstraints
    }
}
