/*
 * Pins a constrained element's top edge straight to the bottom of the given card reference, with
 * zero margin.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal fun ConstrainScope.linkTopBelowInsideCard(insideCard: ConstrainedLayoutReference) {
    top.linkTo(insideCard.bottom, 0.dp)
}
