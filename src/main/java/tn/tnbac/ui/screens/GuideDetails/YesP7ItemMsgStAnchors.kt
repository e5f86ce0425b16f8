package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Aligns with the top of the message and sticks to the parent's start.
internal class YesP7ItemMsgStAnchors(
    private val msgStRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * Implements the constrain-block type so an instance can be passed straight to constrainAs.
     */
    override fun invoke(scope: ConstrainScope) {
        // Starts 4dp lower than the message's top edge rather than flush with it.
        scope.top.linkTo(msgStRef.top, 4.dp)
        scope.start.linkTo(scope.parent.start, 12.dp)
    }
}
