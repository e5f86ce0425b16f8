/*
 * Constraint block that pins only the top of the note dialog content to its parent's top and
 * leaves the other edges unconstrained.
 */
package tn.tnbac.ui.screens.Profil

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object NoteDialogTopConstraint : Lambda<Unit>(1), Function1<ConstrainScope, Unit>{
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            top.linkTo(parent.top)
        }
    }
}
