/*
 * Pins an element to the parent's bottom-end corner, with its top linked below code; as a
 * Function1 it fits directly into constrainAs.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CodeCardIdConstraints(private val code: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {

    override fun invoke(s: ConstrainScope) {
        s.end.linkTo(s.parent.end)
        s.bottom.linkTo(s.parent.bottom)
        s.top.linkTo(code.bottom)
    }
}
