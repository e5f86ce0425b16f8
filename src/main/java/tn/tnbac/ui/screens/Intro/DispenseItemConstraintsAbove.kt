/*
 * Constraint block, usable wherever a (ConstrainScope) -> Unit is accepted, that ties an element
 * to mainRef's top-end corner with margins of -16dp and 24dp.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DispenseItemConstraintsAbove(private val mainRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(mainRef.top, -16.dp)
        constrainScope.end.linkTo(mainRef.end, 24.dp)
    }
}
