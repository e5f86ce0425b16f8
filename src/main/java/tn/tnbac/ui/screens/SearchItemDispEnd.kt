/*
 * Constraint block for a child that spans from a vertical anchor to the parent's end and is hung
 * from a card's bottom edge.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Implementing Function1<ConstrainScope, Unit> lets an instance stand in wherever constrainAs
 * expects a ConstrainScope.() -> Unit block.
 */
internal class SearchItemDispEnd(
    private val verHalf: ConstraintLayoutBaseScope.VerticalAnchor,
    private val cardRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
            constrainAs.start.linkTo(verHalf)
            constrainAs.end.linkTo(constrainAs.parent.end)
            // The top is anchored to the card's bottom with a -10dp margin instead of a positive
            // gap.
            constrainAs.top.linkTo(cardRef.bottom, (-10).dp)
            // fillToConstraints stretches the width between the anchor and the parent's end, for
            // example 180dp when a 360dp parent is split at half.
            constrainAs.width = Dimension.fillToConstraints
    }
}
