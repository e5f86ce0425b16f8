/*
 * Reusable constrainAs block for a Compose ConstraintLayout that keeps an element at the parent's
 * end, below a given reference.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constrain this composable to [codeId]
 */
class ConstrainBelowCodeId(
    private val codeId: ConstrainedLayoutReference
):(ConstrainScope)->Unit{
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            // Top and bottom are both linked, so an element with wrapped height is centred in the
            // gap between codeId and the parent's bottom.
            top.linkTo(codeId.bottom)
        }
    }
}
