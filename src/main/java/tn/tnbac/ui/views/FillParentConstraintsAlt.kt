/*
 * Makes the same links as FillParentConstraints, with start and end in the other order.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Constrains a composable to fill its parent.
 */
internal object FillParentConstraintsAlt : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        // Without fillToConstraints, a wrap-content element would only be centred between the
        // linked edges instead of stretched across them.
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
