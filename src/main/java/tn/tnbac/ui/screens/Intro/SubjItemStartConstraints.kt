/*
 * Constraint block that links an element's bottom to the main element's top with a -16.dp margin
 * and lines up its start with the main start. It sets no end link.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class SubjItemStartConstraints(private val mainRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        bottom.linkTo(mainRef.top, -16.dp)
        start.linkTo(mainRef.start)

    }
}
