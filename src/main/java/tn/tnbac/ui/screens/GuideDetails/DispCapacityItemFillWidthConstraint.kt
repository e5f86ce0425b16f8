/*
 * Puts an item 40 dp below the parent's top and links its start and end to the parent's edges.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object DispCapacityItemFillWidthConstraint : (ConstrainScope) -> Unit {

    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, 40.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // fillToConstraints makes the width span the whole gap between the start and end links
        // rather than wrap its content.
        constrainAs.width = Dimension.fillToConstraints
    }
}
