/*
 * Constraint block that centres an element on valueBox's height by linking its top and bottom to
 * the box's edges, and ends it at the verLine anchor; with no start link, its width alone sets
 * where it begins.
 */
package tn.tnbac.ui.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import kotlin.jvm.internal.Lambda

internal class ValueItemMarginBoxLine(
    private val valueBox: ConstrainedLayoutReference,
    private val verLine: ConstraintLayoutBaseScope.VerticalAnchor
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(provideDelegate: ConstrainScope) {
        provideDelegate.bottom.linkTo(valueBox.bottom)
        provideDelegate.end.linkTo(verLine)
        provideDelegate.top.linkTo(valueBox.top)
    }

}
