/*
 * Shared constraint block linking only a reference's top to the parent's top.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope

val topToParentTop:  ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
}
