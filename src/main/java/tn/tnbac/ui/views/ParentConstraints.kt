/*
 * Centres an element horizontally in its parent and, since both vertical edges link to the
 * parent's bottom, centres it on that bottom edge.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentConstraints: (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.bottom)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
