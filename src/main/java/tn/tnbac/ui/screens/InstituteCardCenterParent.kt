/*
 * Stateless constraint block that pins an element to the parent's top and centers it horizontally;
 * no bottom link is set.
 */
package tn.tnbac.ui.screens

import androidx.constraintlayout.compose.ConstrainScope

internal object InstituteCardCenterParent : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
