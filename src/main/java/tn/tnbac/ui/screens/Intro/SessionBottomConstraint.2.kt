package tn.tnbac.ui.screens.Intro

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Only the bottom edge is linked, to the padded bottom of the parent.
 */
object SessionBottomConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
