/*
 * Pins a section card's top edge to its parent's top. No other edge is constrained.
 */
package tn.tnbac.ui.screens.Profil

import androidx.constraintlayout.compose.ConstrainScope

internal object SectionCardTopLink : (ConstrainScope) -> Unit{
    override fun invoke(
        scope: ConstrainScope
    ){
        scope.top.linkTo(scope.parent.top)
    }
}
