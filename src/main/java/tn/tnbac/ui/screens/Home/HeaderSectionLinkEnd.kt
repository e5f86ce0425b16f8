/*
 * Used as a ConstraintLayout constrain block, it places an item after the end of sectionRef with
 * an 8 dp gap. The item's top sits on the given horizontal anchor, and its bottom sits 20 dp above
 * the parent's bottom.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class HeaderSectionLinkEnd(
    private val horizon: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val sectionRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(horizon, 0.dp)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, 20.dp)
        constrainAs.start.linkTo(sectionRef.end, 8.dp)
    }
}
