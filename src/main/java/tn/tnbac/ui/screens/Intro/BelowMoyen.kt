/*
 * Constraint block for ConstraintLayout that pins an element's top edge to the bottom of a
 * referenced element, stacking it below.
 */
package tn.tnbac.ui.screens.Intro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class BelowMoyen(private val moyenRef: ConstrainedLayoutReference) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // No margin is passed, so the element's top sits exactly on the referenced element's
        // bottom edge.
        scope.top.linkTo(moyenRef.bottom)
    }
}
