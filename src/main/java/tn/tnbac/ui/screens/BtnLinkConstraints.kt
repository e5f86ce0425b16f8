/*
 * Centres a view vertically in its parent and stretches it horizontally from 12 dp past
 * gotoStart's end to theBtn's start.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BtnLinkConstraints(
    private val gotoStart: ConstrainedLayoutReference,
    private val theBtn: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(gotoStart.end, margin = 12.dp)
            end.linkTo(theBtn.start)
            // Without fillToConstraints the view keeps its own width and sits centred in that gap.
            width = Dimension.fillToConstraints
        }
    }
}
