/*
 * Supplies a constraint block, usable wherever a ConstraintLayout (ConstrainScope) -> Unit is
 * expected, that places an element just after the abrevBox reference and matches that reference's
 * vertical extent.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class AbrevBoxConstraints(
    private val abrevBox: ConstrainedLayoutReference,
    private val verticalDelimiter: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(abrevBox.top)
        scope.bottom.linkTo(abrevBox.bottom)
        scope.end.linkTo(verticalDelimiter, margin = 32.dp)
        scope.start.linkTo(abrevBox.end)
        // With fillToConstraints the width spans from abrevBox's end up to 32dp before the
        // delimiter, so the element narrows as that gap shrinks.
        scope.width = Dimension.fillToConstraints
    }
}
