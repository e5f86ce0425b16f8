/*
 * Constrains a composable to run from the given vertical anchor to the parent's end, centred
 * vertically between the parent's top and bottom.
 */
package tn.tnbac.ui.screens.Profil

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ControlSubjStartAnchorConstraint(private val anchor: ConstraintLayoutBaseScope.VerticalAnchor) :
    Lambda<Unit>(1),
    Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(anchor)
            end.linkTo(parent.end)
            // The width fills that span, so moving the anchor changes the width and not just the
            // position.
            width = Dimension.fillToConstraints
        }
    }
}
