/*
 * Constraint block that pins a child to the parent's top edge and centres it between the parent's
 * start and end edges.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.constraintlayout.compose.ConstrainScope

internal object ChoosesortingParamItemFillParent: (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.top.linkTo(ref.parent.top)
        ref.start.linkTo(ref.parent.start)
        ref.end.linkTo(ref.parent.end)
    }

}
