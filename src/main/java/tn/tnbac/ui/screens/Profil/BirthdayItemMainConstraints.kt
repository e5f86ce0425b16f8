/*
 * Constraint block that pins an item's bottom against the top of mainRef and aligns its start with
 * the parent's start; an instance is passed to constrainAs.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BirthdayItemMainConstraints(
    private val mainRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // The negative margin pushes the bottom edge past mainRef's top, so the item overlaps
        // mainRef by 16dp.
        constrainAs.bottom.linkTo(
            mainRef.top,
            margin = -(16.dp)
        )
        constrainAs.start.linkTo(
            anchor = constrainAs.parent.start)
    }
}
