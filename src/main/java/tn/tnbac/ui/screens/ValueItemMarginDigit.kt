/*
 * Constraint block that starts an element 2dp past the verLine anchor and links its top and bottom
 * to digit's, centring it on that reference's height so the two line up on either side of the
 * line.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import kotlin.jvm.internal.Lambda

internal class ValueItemMarginDigit(
    private val digit: ConstrainedLayoutReference,
    private val verLine: ConstraintLayoutBaseScope.VerticalAnchor
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(digit.top)
        constrainAs.bottom.linkTo(digit.bottom)
        constrainAs.start.linkTo(verLine, 2.dp)
    }

}
