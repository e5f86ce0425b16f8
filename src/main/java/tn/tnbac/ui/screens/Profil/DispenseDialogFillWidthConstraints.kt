/*
 * Spans a child from the parent's start to the given vertical anchor, stopping 16dp short of it,
 * and pins it to the parent's bottom; fillToConstraints makes the width equal that span instead of
 * the content width.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class DispenseDialogFillWidthConstraints(private val vertical: ConstraintLayoutBaseScope.VerticalAnchor) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(anchor = parent.start, margin = 0.dp)
            end.linkTo(anchor = vertical, margin = 16.dp)
            bottom.linkTo(anchor = parent.bottom, margin = 0.dp)
            width = Dimension.fillToConstraints
        }
    }
}
