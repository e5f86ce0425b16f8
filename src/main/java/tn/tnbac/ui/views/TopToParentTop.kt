/*
 * A single shared constraint object links only an element's top to the parent's top and sets no
 * horizontal link.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope

object TopToParentTop : (ConstrainScope) -> kotlin.Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
        }
    }

}
