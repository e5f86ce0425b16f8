/*
 * Places the dialog content from the bottom of the header reference down to the parent's bottom,
 * spanning the parent's width. Its top meets the edge where SectionDialogBoxConstraints ends.
 */
package tn.tnbac.ui.screens.Profil

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

 internal  class SectionDialogContentConstraints (private val headerBoxRef:ConstrainedLayoutReference) : (ConstrainScope) -> Unit{
        override fun invoke(scope: ConstrainScope) {
            scope.top.linkTo(headerBoxRef.bottom)
            scope.start.linkTo(scope.parent.start)
            scope.end.linkTo(scope.parent.end)
            scope.bottom.linkTo(scope.parent.bottom)
        }
}
