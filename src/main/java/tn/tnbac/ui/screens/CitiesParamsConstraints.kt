/*
 * Constrains a ConstraintLayout child's top, start and end edges to the parent's matching edges
 * with zero margin, leaving its bottom unconstrained.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

internal object CitiesParamsConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top, Dp(0f))
        constrainScope.start.linkTo(constrainScope.parent.start, Dp(0f))
        constrainScope.end.linkTo(constrainScope.parent.end, Dp(0f))
    }
}
