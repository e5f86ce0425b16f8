/*
 * Stretches the dialog box from the parent's top down to the bottom of the given header reference.
 * It also spans the full width between the parent's start and end edges.
 */
package tn.tnbac.ui.screens.Profil

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class   SectionDialogBoxConstraints(private val headerBoxRef: ConstrainedLayoutReference)  : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope){
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(headerBoxRef.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
