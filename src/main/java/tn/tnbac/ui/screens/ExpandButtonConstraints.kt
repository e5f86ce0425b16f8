/*
 * Places a composable right against the start side of the expand button reference with zero
 * margin. Linking its top and bottom to the button's edges centers it vertically on the button.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ExpandButtonConstraints(
    private val expandButton: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(expandButton.top)
        constrainAs.bottom.linkTo(expandButton.bottom)
        constrainAs.end.linkTo(expandButton.start, margin = 0.dp)
    }
}
