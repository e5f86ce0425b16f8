/*
 * Builds the constraint block that puts one element below the given reference and stretches it
 * between the parent's start and end edges.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import kotlin.jvm.functions.Function1

internal class AdrContentConstraints(private val adrContent: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(cscope: ConstrainScope) {
        // If the referenced element is gone, goneMargin 0 dp replaces the 6 dp gap.
        cscope.top.linkTo(adrContent.bottom, margin = 6.dp, goneMargin = 0.dp,)
                        cscope.start.linkTo(cscope.parent.start, margin = 0.dp, goneMargin = 0.dp,)
                        cscope.end.linkTo(cscope.parent.end, margin = 0.dp, goneMargin = 0.dp,)
    }
}
