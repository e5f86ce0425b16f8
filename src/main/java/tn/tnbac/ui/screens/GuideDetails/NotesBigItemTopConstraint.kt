/*
 * Stateless constraint object that places an element's top 40 dp below the parent's top, for use
 * wherever a (ConstrainScope) -> Unit is expected.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object NotesBigItemTopConstraint: (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top, margin = 40.dp)
    }
}
