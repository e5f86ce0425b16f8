package tn.tnbac.ui.screens.GuideDetails

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraint that places the item below the referenced item, spanning the parent's width
 * and reaching down to the parent's bottom.
 */
class BelowItemConstraint(private val theItemRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(theItemRef.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // Height is not set, so the item keeps its wrapped height and is centred between
        // theItemRef's bottom and the parent's bottom.
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)

    }
}
