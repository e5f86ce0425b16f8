/*
 * Places a composable directly under the user score reference, at full parent width.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

class SmallViewLocalUserScore(private val userScoreRef: ConstrainedLayoutReference) : Lambda<Unit>(1),
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(userScoreRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Without this, the width would follow the content and the start and end links would
            // only center it.
            width = Dimension.fillToConstraints
        }
    }
}
