/*
 * Returns constraints placing an element directly below the given header, centered horizontally
 * between the parent's edges.
 */
package tn.tnbac.ui.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal fun belowHeaderConstraints(header: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(header.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
