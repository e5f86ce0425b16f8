/*
 * Anchors an element to the parent's top-start corner; the -16dp margins make it stick out 16dp
 * above and 16dp before those edges.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object UniversiteCardCornerConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top, margin = (-16).dp)
            start.linkTo(parent.start, margin = (-16).dp)
        }
    }
}
