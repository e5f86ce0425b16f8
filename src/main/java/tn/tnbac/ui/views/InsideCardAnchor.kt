/*
 * Constraint block that pins a composable's top edge directly to the bottom of the insideCard
 * reference, with no gap.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Implementation of function type
internal class InsideCardAnchor(
    private val insideCard: ConstrainedLayoutReference
): Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(insideCard.bottom, margin = 0.dp)
    }
}
