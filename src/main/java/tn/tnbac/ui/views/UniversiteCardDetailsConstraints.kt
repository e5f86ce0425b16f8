/*
 * Places an element vertically between univAr's bottom and univFr's top, and horizontally between
 * the parent start and verticalDelimiter, with no margins.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class UniversiteCardDetailsConstraints(
    private val univAr: ConstrainedLayoutReference,
    private val univFr: ConstrainedLayoutReference,
    private val verticalDelimiter: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(univAr.bottom)
            bottom.linkTo(univFr.top)
            start.linkTo(parent.start)
            // Width and height are not set, so the element keeps its own size and is centred
            // within these four links rather than stretched to fill them.
            end.linkTo(verticalDelimiter)
        }
    }
}
