/*
 * Places a composable directly under the duration reference, spanning the full parent width.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

class SmallViewLocalDuration(private val duration: ConstrainedLayoutReference) :
    Lambda<Unit>(1),
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(duration.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Both horizontal edges link to the parent, so fillToConstraints gives the parent's
            // full width.
            width = Dimension.fillToConstraints
        }
    }
}
