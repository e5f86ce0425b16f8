/*
 * Constraint lambda that adds nothing, so ConstraintLayout places the child at its top-left.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope

internal object EmptyConstraints: (ConstrainScope) -> Unit { override fun invoke(constrainAs: ConstrainScope) {
    // Aucune contrainte
} }
