/*
 * Stateless singleton constraint block that pins an item to the parent's end edge with a six dp
 * inset.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainToParentEnd: (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope){
        // Linking both top and bottom to the parent centers it vertically.
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 6.dp)
    }
}
