/*
 * Constraint lambda that centres an element horizontally over logoContent and, by tying both its
 * top and bottom to logoContent's top, makes it straddle that edge.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LogoConstraints(private val logoContent: ConstrainedLayoutReference): (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        // Centré verticalement sur le bord haut de logoContent
        constrainAs.top.linkTo(logoContent.top)
        constrainAs.bottom.linkTo(logoContent.top)

        constrainAs.start.linkTo(logoContent.start)
        constrainAs.end.linkTo(logoContent.end)
    }
}
