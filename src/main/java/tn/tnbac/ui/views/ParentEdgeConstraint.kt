/*
 * Links a composable's top and start to the parent's, each with a -16dp margin, and as an object
 * it is a single stateless instance.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgeConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(
            constrainAs.parent.top,
            margin = (-16).dp,
        )
        constrainAs.start.linkTo(
            constrainAs.parent.start,
            margin = (-16).dp,
        )
    }

}
