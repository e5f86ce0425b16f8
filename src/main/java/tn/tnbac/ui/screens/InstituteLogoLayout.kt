/*
 * Constraint block for an element 6dp below the parent's top, placed in the column left of logoRef
 * and stretched from the parent's start to the logo's start.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class InstituteLogoLayout(
    private val logoRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 6.dp)
        constrainAs.end.linkTo(this.logoRef.start)
        constrainAs.start.linkTo(constrainAs.parent.start)
        // Without fillToConstraints, a long text would wrap to its content and could run under the
        // logo.
        constrainAs.width = Dimension.fillToConstraints
    }
}
