/*
 * Constrains a layout child to sit below the header reference, span the parent's full width, and
 * extend to the parent's bottom; it is passed as a constrainAs block.
 */
package tn.tnbac.ui.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ContentConstraints(private val header: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(header.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
        // fillToConstraints stretches the height over the gap between the header's bottom and the
        // parent's bottom, instead of wrapping the content.
        scope.height = Dimension.fillToConstraints
    }

}
