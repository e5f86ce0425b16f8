/*
 * Used as a ConstraintLayout constrain block, it places an item before the start of sectionRef
 * with an 8 dp gap. This mirrors HeaderSectionLinkEnd, with the same top anchor and the same 20 dp
 * bottom margin.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class HeaderSectionLinkStart(
    private val horizon: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val sectionRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(horizon, 0.dp)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, 20.dp)
        constrainAs.end.linkTo(sectionRef.start, 8.dp)
    }
}
