/*
 * Spans an item horizontally from the startLimit anchor to the parent's end. It sets no vertical
 * links, so this constraint does not decide where the item sits vertically.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class StartLimitConstraint(private val startLimit: ConstraintLayoutBaseScope.VerticalAnchor) :
    (ConstrainScope) -> Unit {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(startLimit)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
