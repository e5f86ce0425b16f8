/*
 * Constraint block placing an element 16 dp below the parent's top and directly above the passed
 * reference, with 16 dp side insets.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainLimiterBox(private  val limiterBox: ConstrainedLayoutReference):(ConstrainScope)->Unit{
    override fun invoke(layoutRef: ConstrainScope) {
        layoutRef.apply {
            top.linkTo(parent.top,16.dp)
            bottom.linkTo(limiterBox.top,0.dp)
            start.linkTo(parent.start,16.dp)
            end.linkTo(parent.end,16.dp)
            // The width stretches between the insets, for example 328 dp inside a 360 dp parent.
            width = Dimension.fillToConstraints
        }
    }
}
