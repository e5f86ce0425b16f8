/*
 * Constraint block that centers an element vertically on the saveButton reference by matching its
 * top and bottom, and keeps it 12 dp from the parent's end.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SaveButtonConstraints(private val saveButton: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {

    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            top.linkTo(saveButton.top)
            bottom.linkTo(saveButton.bottom)
            end.linkTo(parent.end, margin = 12.dp)
        }
    }
}
