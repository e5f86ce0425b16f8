/*
 * Constraint block that spans an element over the parent's full height and ends it at a supplied
 * vertical anchor.
 */
package tn.tnbac.ui.screens.Intro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class VerticalEndFillAlt(private val vertical: ConstraintLayoutBaseScope.VerticalAnchor) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // With top and bottom both tied to the parent, the element is vertically centered.
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.end.linkTo(vertical)
        // Width is derived from the horizontal constraints instead of the content, so it follows
        // the anchor's position.
        scope.width = Dimension.fillToConstraints
    }
}
