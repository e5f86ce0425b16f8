/*
 * Fits an item between the parent's start and the startLimit anchor, above notifRef. Its top is at
 * the parent's top, its start is 8 dp in from the parent's start, and its bottom is 2 dp above
 * notifRef's top.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class NotificationConstraint(
    private val startLimit: ConstraintLayoutBaseScope.VerticalAnchor,
    private val notifRef: ConstrainedLayoutReference
) :
    (ConstrainScope) -> Unit {

    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, 0.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, 8.dp)
        constrainAs.end.linkTo(startLimit, 0.dp)
        constrainAs.bottom.linkTo(notifRef.top, 2.dp)
        // The width stretches to fill the gap between the start link, which has its 8 dp margin,
        // and startLimit.
        constrainAs.width = Dimension.fillToConstraints
    }
}
