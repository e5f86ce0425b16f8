/*
 * Pins the section dialog's top edge to its parent's top. All other edges are left free.
 */
package tn.tnbac.ui.screens.Profil

import androidx.constraintlayout.compose.ConstrainScope

internal object SectionDialogTopLink : (ConstrainScope) -> Unit  {
    override fun invoke(
        scope: ConstrainScope
    ) {
        scope.top.linkTo(scope.parent.top)
    }
}
