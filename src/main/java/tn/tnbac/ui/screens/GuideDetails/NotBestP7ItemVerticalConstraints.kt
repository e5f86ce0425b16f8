/*
 * Places the element 12 dp below the parent's top and centers it horizontally on the vertical
 * anchor passed in.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class NotBestP7ItemVerticalConstraints(
    private val vertical: ConstraintLayoutBaseScope.VerticalAnchor,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(item: ConstrainScope) {
        item.top.linkTo(
            anchor = item.parent.top,
            margin = 12.dp,
        )
        // Start and end both link to the same anchor with equal 12 dp margins, so the two pulls
        // balance. As long as the width follows the content, the element's center lands on the
        // anchor.
        item.start.linkTo(
            anchor = vertical,
            margin = 12.dp,
        )
        item.end.linkTo(
            anchor = vertical,
            margin = 12.dp,
        )
    }
}
