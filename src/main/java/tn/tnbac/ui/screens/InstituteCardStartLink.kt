/*
 * Constraint block for the left-hand element under a card: it spans from the parent's start to the
 * verHalf anchor, with its top 10dp above the card's bottom. InstituteCardEndLink is its
 * right-hand mirror.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class InstituteCardStartLink(
    private val verHalf: ConstraintLayoutBaseScope.VerticalAnchor,
    private val cardRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(this.verHalf)
        // Negative margin pulls the top up over the card's bottom edge
        constrainAs.top.linkTo(this.cardRef.bottom, margin = -10.dp)
        // Stretches the width across the whole span from the parent start to verHalf instead of
        // wrapping the content.
        constrainAs.width = Dimension.fillToConstraints
    }
}
