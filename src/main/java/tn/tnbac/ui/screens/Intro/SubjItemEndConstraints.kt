/*
 * Constraint block that hangs an element off the main element, linking its bottom to the main top
 * with a -16.dp margin and its end 24.dp in.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class SubjItemEndConstraints(private val mainRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit = scope.run {
        bottom.linkTo(mainRef.top, -16.dp)
        end.linkTo(mainRef.end, 24.dp)
    }
}
