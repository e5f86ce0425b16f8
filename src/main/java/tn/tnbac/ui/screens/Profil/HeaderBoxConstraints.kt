/*
 * Constraint block that pins an element to the parent's top and offsets it from the parent's start
 * edge.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class HeaderBoxConstraints(
    private val headerBoxRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            // With top and bottom both linked, the element is centered between the parent top and
            // a point 10dp above the header box bottom.
            bottom.linkTo(headerBoxRef.bottom, margin = 10.dp)
            start.linkTo(parent.start, margin= 24.dp)
        }
    }
}
