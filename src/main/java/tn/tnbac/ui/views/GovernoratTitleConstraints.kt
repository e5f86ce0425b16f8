/*
 * Supplies a constrain block that sets an element's bottom flush with goverTitle's bottom and
 * links it horizontally from 26 dp past countVerDelim to the parent's end; with no width given, it
 * is centred between those links.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor

internal class GovernoratTitleConstraints(
    private val goverTitle : ConstrainedLayoutReference,
    private val countVerDelim : VerticalAnchor,
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        bottom.linkTo(goverTitle.bottom, 0.dp)
        start.linkTo(countVerDelim, 26.dp)
        end.linkTo(parent.end)
    }
}
