/*
 * Constraint block for the right-hand element under a card: it spans from the verHalf anchor to
 * the parent's end, with its top 10dp above the card's bottom. InstituteCardStartLink is its
 * left-hand mirror.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class InstituteCardEndLink(
    private val verHalf: ConstraintLayoutBaseScope.VerticalAnchor,
    private val cardRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(this.verHalf)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // Negative margin pulls the top up over the card's bottom edge
        constrainAs.top.linkTo(this.cardRef.bottom, margin = -10.dp)
        // Stretches the width across the whole span from verHalf to the parent end instead of
        // wrapping the content.
        constrainAs.width = Dimension.fillToConstraints
    }
}
