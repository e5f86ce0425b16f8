/*
 * Constraint block that applies no constraints to the composable it receives.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope

object UniversiteCardEmptyConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {

    }
}
