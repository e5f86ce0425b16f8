/*
 * Constraint block that centers an item vertically in its parent and places its end just before
 * another referenced item.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainEndToReference(
    private val gotoEnd: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope){
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // Six dp gap before gotoEnd's start edge.
        constrainAs.end.linkTo(gotoEnd.start, margin = 6.dp)
    }
}
