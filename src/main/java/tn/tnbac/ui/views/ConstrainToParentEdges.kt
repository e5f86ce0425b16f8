/*
 * Centres the reference horizontally in its parent and links both its top and bottom to the
 * parent's bottom edge.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToParentEdges : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope)
    {
        p1.top.linkTo(p1.parent.bottom)
        p1.bottom.linkTo(p1.parent.bottom)
        p1.start.linkTo(p1.parent.start)
        p1.end.linkTo(p1.parent.end)
    }
}
