/*
 * Supplies a reusable ConstraintLayout constraint block that pins an element to the parent's
 * bottom and end edges, with its start 16dp after a given vertical anchor.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class ConstrainToAnchor(
    private val vertical: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(con: ConstrainScope) {
        con.end.linkTo(con.parent.end, margin = 0.dp)
        con.start.linkTo(vertical, margin = 16.dp)
        con.bottom.linkTo(con.parent.bottom, margin = 0.dp)
        // With both horizontal sides linked, the width spans from the anchor plus 16dp to the
        // parent's end.
        con.width = Dimension.fillToConstraints
    }
}
