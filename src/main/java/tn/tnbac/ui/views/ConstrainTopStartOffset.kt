/*
 * Anchors an element to the parent's top-start corner, with both edges offset outward by 16.dp.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTopStartOffset : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(parent.top, margin = (-16).dp)
        start.linkTo(parent.start, margin = (-16).dp)
    }
}
