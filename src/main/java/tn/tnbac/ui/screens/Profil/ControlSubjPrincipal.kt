/*
 * Supplies a ConstraintLayout constraint block that puts an item right before principalRef and
 * stretches it vertically inside the parent, leaving its width to its content.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Ends at the start of principalRef, filling the parent's height minus 8dp margins
internal class ControlSubjPrincipal(private val principalRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = 8.dp)
        scope.bottom.linkTo(scope.parent.bottom, margin = 8.dp)
        // Only the end is linked horizontally, so principalRef's start alone fixes where the item
        // sits, with no gap between them.
        scope.end.linkTo(principalRef.start, margin = 0.dp)
        // Height is the parent's minus both 8dp margins: a 64dp parent leaves 48dp.
        scope.height = Dimension.fillToConstraints
    }
}
