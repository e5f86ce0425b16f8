/*
 * Places a composable directly under logoRef. Because start and end both link to the same vertical
 * anchor, the two sides pull equally and the element is centred on that line.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class ConstrainBelowLogo(
    private val logoRef: ConstrainedLayoutReference,
    private val vertical: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(logoRef.bottom, margin = 0.dp)
        constrainScope.start.linkTo(vertical)
        constrainScope.end.linkTo(vertical)
    }
}
