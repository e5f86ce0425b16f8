/*
 * Supplies a reusable constraint block that uses the reference and anchor given at construction.
 * It is the counterpart of DispenseItemVerticalConstraint, which fills the opposite side of the
 * same anchor.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

/** Places an item below the question, between the vertical anchor and the parent's end. */
internal class DispenseItemQuestConstraint(
    private val questRef: ConstrainedLayoutReference,
    private val vertical: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(questRef.bottom)
            // The 15dp margin keeps a gap between the item and the parent's bottom edge.
            bottom.linkTo(parent.bottom, margin = 15.dp)
            end.linkTo(parent.end)
            // The start edge follows the anchor, so moving the anchor resizes this slot.
            start.linkTo(vertical)
        }
    }
}
