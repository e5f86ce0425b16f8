/*
 * Constraint block that centres an element vertically on the header's bottom edge. It stretches
 * the element horizontally from 8 dp after profilRef's end to 16 dp before the parent's end.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class HomeScreenProfilConstraints(
    private val header: ConstrainedLayoutReference,
    private val profilRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Linking top and bottom to the same edge makes the element straddle that edge.
            top.linkTo(header.bottom, 0.dp, 0.dp)
            bottom.linkTo(header.bottom, 0.dp, 0.dp)
            end.linkTo(parent.end, 16.dp, 0.dp)
            start.linkTo(profilRef.end, 8.dp, 0.dp)
            width = Dimension.fillToConstraints
        }
    }
}
