/*
 * Supplies a ConstraintLayout constraint block that places the header anchor between a vertical
 * guideline and the parent's end edge, with its bottom on a horizontal anchor, for use wherever a
 * (ConstrainScope) -> Unit is expected.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class HeaderAnchorConstraints(
    private val centerVerticalRef: ConstraintLayoutBaseScope.VerticalAnchor,
    private val headerAnchorBottomRef: ConstraintLayoutBaseScope.HorizontalAnchor,

    ) : (ConstrainScope) -> Unit {
    override fun invoke(headerAnchorAs: ConstrainScope) {
        headerAnchorAs.apply {
            start.linkTo(centerVerticalRef)
            end.linkTo(parent.end, margin = 0.dp)
            bottom.linkTo(headerAnchorBottomRef)
        }

    }
}
