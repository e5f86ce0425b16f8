/*
 * Constraint block that links an element's bottom to the given reference's top with a negative 16
 * dp margin, and aligns their start edges.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SpecsItemLinkConstraint(
    private val specsRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(specsRef.top, margin = (-16).dp)
            start.linkTo(specsRef.start)
        }
    }
}
