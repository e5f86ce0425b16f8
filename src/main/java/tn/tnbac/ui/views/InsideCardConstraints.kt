/*
 * Builds the constraint block that pins an element's top directly under the given reference with
 * no margin and leaves its horizontal placement unconstrained.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import kotlin.jvm.functions.Function1

internal class InsideCardConstraints(private val insideCard: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(cscope: ConstrainScope) {
        cscope.top.linkTo(insideCard.bottom, margin = 0.dp, goneMargin = 0.dp,)
    }
}
