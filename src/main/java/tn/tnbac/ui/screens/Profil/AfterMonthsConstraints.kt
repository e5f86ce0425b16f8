/*
 * Constraint block for ConstraintLayout that centers an element vertically in the parent and
 * places it to the right of the months reference.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AfterMonthsConstraints(
    private val monthsRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // The 4dp margin leaves a gap between the months element's end edge and this element's
            // start.
            start.linkTo(monthsRef.end, margin = 4.dp)
        }
    }
}
