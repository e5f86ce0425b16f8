/*
 * Constrains a composable to span the horizontal gap between two given vertical anchors while
 * centred vertically in its parent, for use as a constrainAs block.
 */
package tn.tnbac.ui.screens.Profil

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ControlSubjEndAnchorConstraint(
    private val startAnchor : ConstraintLayoutBaseScope.VerticalAnchor,
    private val endAnchor : ConstraintLayoutBaseScope.VerticalAnchor
):
    Lambda<Unit>(1),
    Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(startAnchor)
            end.linkTo(endAnchor)
            // fillToConstraints stretches the width to exactly the space between startAnchor and
            // endAnchor instead of the content's own width.
            width = Dimension.fillToConstraints
        }
    }
}
