/*
 * Aligns an element's top with govMap's top and stretches it across govMap's full width; it is
 * passed to constrainAs as a Function1.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class CodeCardMapTopConstraints(private val govMap: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {

    override fun invoke(s: ConstrainScope) {
        s.top.linkTo(govMap.top)
        s.start.linkTo(govMap.start)
        s.end.linkTo(govMap.end)
        // Without fillToConstraints, the element would keep its content width and be centred
        // between govMap's edges.
        s.width = Dimension.fillToConstraints
    }
}
