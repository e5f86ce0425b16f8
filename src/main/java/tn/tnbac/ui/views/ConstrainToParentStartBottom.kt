package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Use in a ConstraintLayout and constrain this composable
 * to the start and bottom of the parent
 */
object ConstrainToParentStartBottom:(ConstrainScope)->Unit{
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start, margin = 0.dp)
            // Sits 12dp above the parent bottom, flush with its start, with no top or end link.
            bottom.linkTo(parent.bottom, margin = 12.dp)
        }
    }
}
