/*
 * Single stateless constraint block that pins only the element's top to the parent's top.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainTopToParent :(ConstrainScope)->Unit{
    override fun invoke(layoutRef: ConstrainScope) {
        layoutRef.apply {
            top.linkTo(parent.top)
        }
    }
}
