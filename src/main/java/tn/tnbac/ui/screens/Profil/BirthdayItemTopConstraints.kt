/*
 * Shared constraint block that places an item's top 40dp below its parent's top and sets no
 * horizontal constraint.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object BirthdayItemTopConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(
            constrainAs.parent.top,
            margin = 40.dp
        )
    }
}
