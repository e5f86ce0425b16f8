/*
 * Supplies a constrain block that spans an element vertically from around instCount's bottom down
 * to map's bottom, ending 2 dp before countVerDelim.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor

internal class MapConstraints(
    private val instCount: ConstrainedLayoutReference,
    private val map: ConstrainedLayoutReference,
    private val countVerDelim : VerticalAnchor,
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        // The -8 dp margin asks for the top to sit 8 dp above instCount's bottom rather than below
        // it.
        top.linkTo(instCount.bottom, (-8).dp)
        bottom.linkTo(map.bottom)
        end.linkTo(countVerDelim, 2.dp)
    }
}
