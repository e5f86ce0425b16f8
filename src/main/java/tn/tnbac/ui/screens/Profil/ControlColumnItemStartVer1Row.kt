/*
 * Gives ConstraintLayout a constraint block that fixes an item between ver1 and the parent's end,
 * using the whole parent height as its vertical range.
 */
package tn.tnbac.ui.screens.Profil

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

// Spans from ver1 to the parent's end, filling the width in between
internal class ControlColumnItemStartVer1Row(private val ver1: ConstraintLayoutBaseScope.VerticalAnchor) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Top and bottom both go to the parent while height stays unset, so the item keeps its own
        // height and sits centred vertically.
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(ver1)
        scope.end.linkTo(scope.parent.end)
        // With ver1 at 150dp in a 360dp parent, the item gets 210dp of width.
        scope.width = Dimension.fillToConstraints
    }
}
