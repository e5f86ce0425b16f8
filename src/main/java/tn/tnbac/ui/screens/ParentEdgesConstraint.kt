package tn.tnbac.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links the constrained item's top (with a 12.dp margin), start and end to the parent.
 */
object ParentEdgesConstraint : (ConstrainScope) -> Unit {
    /**
     * As a single object it can be passed straight to constrainAs without building a new lambda.
     */
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(parent.top, margin = 12.dp)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
