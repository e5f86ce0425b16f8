/*
 * Constraint block that ends an element 4 dp before durationCount's start edge and fits it
 * vertically between the bottomLimit anchor and the parent's bottom. No start link is set, so only
 * the end edge is fixed.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class ConstrainDurationCount(private  val durationCount: ConstrainedLayoutReference,
                             private val bottomLimit: ConstraintLayoutBaseScope.HorizontalAnchor ):(ConstrainScope)->Unit{
    override fun invoke(layoutRef: ConstrainScope) {
        layoutRef.apply {
            end.linkTo(durationCount.start,4.dp)
            bottom.linkTo(parent.bottom,0.dp)
            top.linkTo(bottomLimit)
        }
    }
}
