/*
 * Constraint block that centers an element vertically in the parent and places it to the left of
 * the months reference.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BeforeMonthsConstraints(
    private val monthsRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // The element's end sits 4dp before the months element's start, so the element grows
            // leftward from that point.
            end.linkTo(monthsRef.start, margin = 4.dp)
        }
    }
}
