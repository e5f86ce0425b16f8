/*
 * Constraint block for an element in the column left of logoRef, placed directly below univRef and
 * kept 6dp above idRef, with its width stretched across that column.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class InstituteUnivLayout(
    private val univRef: ConstrainedLayoutReference,
    private val logoRef: ConstrainedLayoutReference,
    private val idRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(this.univRef.bottom, margin = 0.dp)
        constrainAs.end.linkTo(this.logoRef.start)
        constrainAs.start.linkTo(constrainAs.parent.start)
        // With both top and bottom linked, an element shorter than the gap sits centered between
        // univRef and idRef.
        constrainAs.bottom.linkTo(this.idRef.top, margin = 6.dp)
        constrainAs.width = Dimension.fillToConstraints
    }
}
