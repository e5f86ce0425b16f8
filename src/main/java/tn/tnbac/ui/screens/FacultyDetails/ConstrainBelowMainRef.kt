/*
 * Sets a composable's bottom against mainRef's top and aligns its start with the parent's start
 * edge.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBelowMainRef(
    private val mainRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // The margin is -14 dp rather than a positive gap.
        constrainScope.bottom.linkTo(mainRef.top, margin = (-14).dp)
        constrainScope.start.linkTo(constrainScope.parent.start)
    }
}
