/*
 * Pins a composable to its ConstraintLayout parent's bottom edge; linking both start and end to
 * the parent centers it horizontally.
 */
package tn.tnbac.ui.screens

import androidx.constraintlayout.compose.ConstrainScope

internal object BottomStartEndConstraints: (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
