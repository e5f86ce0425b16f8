/*
 * Supplies a ConstraintLayout constraint block that puts an item right before controlRef and
 * stretches it vertically inside the parent, while its width follows its content.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Ends at the start of controlRef, filling the parent's height minus 8dp margins
internal class ControlSubjTopLinked(private val controlRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = 8.dp)
        scope.bottom.linkTo(scope.parent.bottom, margin = 8.dp)
        // No start link is made, so the item's horizontal position depends only on controlRef's
        // start, which its end touches directly.
        scope.end.linkTo(controlRef.start, margin = 0.dp)
        // The two 8dp margins come off the parent's height: an 80dp parent gives a 64dp item.
        scope.height = Dimension.fillToConstraints
    }
}
