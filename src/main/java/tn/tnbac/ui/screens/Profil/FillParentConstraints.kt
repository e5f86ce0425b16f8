/*
 * Constraint block that pins an element to the parent's top edge and stretches it across the
 * parent's full width.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object FillParentConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(parent.top, 0.dp)
        start.linkTo(parent.start, 0.dp)
        end.linkTo(parent.end, 0.dp)
        // Width spans start to end; height still wraps content.
        width = Dimension.fillToConstraints
    }
}
