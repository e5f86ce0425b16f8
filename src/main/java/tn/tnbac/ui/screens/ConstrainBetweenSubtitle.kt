/*
 * Constraint block that places a composable between the parent's top and the given subtitle's top,
 * spanning the parent's full width.
 */
package tn.tnbac.ui.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBetweenSubtitle(private val subtitle: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(it: ConstrainScope) {
        it.top.linkTo(it.parent.top)
        it.bottom.linkTo(subtitle.top)
        it.start.linkTo(it.parent.start)
        it.end.linkTo(it.parent.end)
    }
}
