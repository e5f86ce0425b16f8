/*
 * Constraint block that centres an element vertically within its parent and spans it horizontally
 * from a supplied vertical anchor to the parent's end.
 */
package tn.tnbac.ui.screens.Intro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class ConclusionScreenStartConstraint(private val anchor: ConstraintLayoutBaseScope.VerticalAnchor) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            // Because the start follows the anchor, moving the guideline changes the width left
            // for this element.
            start.linkTo(anchor)
        }
    }
}
