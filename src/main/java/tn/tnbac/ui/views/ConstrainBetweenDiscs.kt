/*
 * Constraint block fitting an element vertically between two references, 16 dp below discAr and 16
 * dp above discFr, inset 32 dp from the parent's sides.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainBetweenDiscs(private  val discAr: ConstrainedLayoutReference,
                            private  val discFr: ConstrainedLayoutReference):(ConstrainScope)->Unit{
    override fun invoke(layoutRef: ConstrainScope) {
        layoutRef.apply {
            top.linkTo(discAr.bottom,16.dp)
            bottom.linkTo(discFr.top,16.dp)
            start.linkTo(parent.start,32.dp)
            end.linkTo(parent.end,32.dp)
            // A 360 dp parent leaves 296 dp of width after both 32 dp insets.
            width = Dimension.fillToConstraints
        }
    }
}
