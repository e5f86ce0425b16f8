/*
 * Mirrors DispenseItemQuestConstraint with the horizontal links swapped. The item spans from the
 * parent's start to the vertical anchor, below the given reference, with a 15dp gap above the
 * parent's bottom.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

/** Places an item below the question, between the parent's start and the vertical anchor. */
internal class DispenseItemVerticalConstraint(
    private val questRef: ConstrainedLayoutReference,
    private val vertical: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(questRef.bottom)
            bottom.linkTo(parent.bottom, margin = 15.dp)
            start.linkTo(parent.start)
            // Ending at the same anchor where the quest variant starts splits the row into two
            // adjacent slots.
            end.linkTo(vertical)
        }
    }
}
