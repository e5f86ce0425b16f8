/*
 * Stretches a composable across the parent's width and fits it vertically between the parent's top
 * and the top of boxRef, so it fills the space above that box.
 */
package tn.tnbac.ui.screens.Intro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainToBox(private val boxRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit{
    override fun invoke(c: ConstrainScope) {
        c.top.linkTo(c.parent.top)
        c.bottom.linkTo(boxRef.top)
        c.start.linkTo(c.parent.start)
        c.end.linkTo(c.parent.end)
    }
}
