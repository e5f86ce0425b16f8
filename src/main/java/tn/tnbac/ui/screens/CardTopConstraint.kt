/*
 * Builds a constraint block that centers an item vertically on the given card's top edge.
 */
package tn.tnbac.ui.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

fun cardTopConstraint(cardRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(cardRef.top)
    bottom.linkTo(cardRef.top)
}
