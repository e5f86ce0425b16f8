/*
 * Stateless constrainAs block, shared as a single object, that pins an element's top to its
 * parent's top.
 */
package tn.tnbac.ui.screens.Profil

import androidx.constraintlayout.compose.ConstrainScope

object TopAnchorConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope)  {
        constrainScope.top.linkTo(anchor = constrainScope.parent.top)
    }
}
