/*
 * Constraint block for ConstraintLayout that stacks an element directly beneath another element,
 * given by its layout reference.
 */
package tn.tnbac.ui.screens.Intro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class BelowColumn(private val columnRef: ConstrainedLayoutReference) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Only the top edge is constrained here, so horizontal position is left to other
        // constraints or the layout default.
        scope.top.linkTo(columnRef.bottom)
    }
}
