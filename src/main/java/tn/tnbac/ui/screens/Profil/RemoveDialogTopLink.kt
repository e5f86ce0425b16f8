/*
 * Constraint block that only links a child's top to the parent's top, leaving horizontal placement
 * unconstrained.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object RemoveDialogTopLink : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        // TOP to parent top
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 0.dp)
    }
}
