/*
 * Pins a composable's top edge flush to the bottom of frRef; no horizontal links are set here.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBelowFr(
    private val frRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(frRef.bottom, margin = 0.dp)
    }
}
