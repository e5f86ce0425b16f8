/*
 * Constraint block, passed where a ConstrainScope lambda is expected, that places an element 30 dp
 * below its parent's top.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object UniversiteCardConstrainScope : (ConstrainScope) -> Unit {
    override fun invoke(name: ConstrainScope) = name.run {
        top.linkTo(parent.top, 30.dp)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        // The width spans the gap between the start and end links, which is the full width of the
        // parent.
        width = Dimension.fillToConstraints
    }
}
