/*
 * Constraint block that pins only an element's top to the bottom of the given reference, so every
 * other edge stays unconstrained.
 */
package tn.tnbac.ui.screens.Intro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConclusionScreenTopConstraint(private val moyenRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(moyenRef.bottom)
        }
    }
}
