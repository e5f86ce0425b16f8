/*
 * Implements the ConstrainScope function type, so an instance can be passed straight to
 * constrainAs; linking both horizontal edges to the parent centers the element between them.
 */
package tn.tnbac.ui.screens.Profil

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Places the element under mainRef, spanning the parent's width.
internal class ConstrainBelowMainRef(private val mainRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(mainRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
