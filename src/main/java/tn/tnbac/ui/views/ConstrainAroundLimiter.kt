/*
 * Constraint block spanning the parent's width with zero margins, which anchors its bottom to the
 * top of the limiter reference and its top to that reference's bottom.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainAroundLimiter (private val limiterBox: ConstrainedLayoutReference ):(ConstrainScope)->Unit{
    override fun invoke(layoutRef: ConstrainScope) {
        layoutRef.apply {
            end.linkTo(parent.end,0.dp)
            start.linkTo(parent.start,0.dp)
            bottom.linkTo(limiterBox.top)
            top.linkTo(limiterBox.bottom)
        }
    }
}
