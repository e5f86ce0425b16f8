/*
 * A constraint block that pins an element to the parent's top and links its start and end to the
 * parent's, centring it horizontally.
 */
package tn.tnbac.ui.screens

import androidx.constraintlayout.compose.ConstrainScope

internal object GuideDetailsTabsConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
