/*
 * Constraint block placing an element under the limiter reference, 24 dp above the parent's bottom
 * and 16 dp in from each side.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainBelowLimiter(private  val limiterBox: ConstrainedLayoutReference):(ConstrainScope)->Unit{
    override fun invoke(layoutRef: ConstrainScope) {
        layoutRef.apply {
            top.linkTo(limiterBox.bottom)
            bottom.linkTo(parent.bottom,margin = 24.dp)
            start.linkTo(parent.start,16.dp)
            end.linkTo(parent.end,16.dp)
            // The width fills the space between the 16 dp side anchors, so a 360 dp parent gives
            // 328 dp.
            width = Dimension.fillToConstraints
        }
    }
}
