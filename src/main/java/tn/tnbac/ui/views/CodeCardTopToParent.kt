/*
 * Links an element's top to the parent's top; its ConstrainScope parameter lets a function
 * reference stand in as a constraint block.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope

fun CodeCardTopToParent(s: ConstrainScope) {
    s.top.linkTo(s.parent.top)
}
