/*
 * Places an element in the band above the count title, between the vertical line and the parent's
 * end, for use with a ConstraintLayout's constrainAs.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class ConstrainAboveCountTitle(
    private val countTitle: ConstrainedLayoutReference,
    private val verticalLineFS: ConstraintLayoutBaseScope.VerticalAnchor,
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(parent.top, margin = 0.dp)
        // With the top on the parent and the bottom on countTitle's top, the element sits centred
        // in the gap above the title.
        bottom.linkTo(countTitle.top, margin = 0.dp)
        start.linkTo(verticalLineFS, margin = 0.dp)
        end.linkTo(parent.end, margin = 0.dp)
    }
}
