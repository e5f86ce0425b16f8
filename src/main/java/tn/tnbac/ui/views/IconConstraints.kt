/*
 * Supplies a constrain block that places an element right after instIcon's end, with its bottom 8
 * dp above instCount's bottom, one dp less than ChoicesIconConstraints uses.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class IconConstraints(
    private val instIcon: ConstrainedLayoutReference,
    private val instCount: ConstrainedLayoutReference,
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        start.linkTo(instIcon.end)
        bottom.linkTo(instCount.bottom, 8.dp)
    }
}
