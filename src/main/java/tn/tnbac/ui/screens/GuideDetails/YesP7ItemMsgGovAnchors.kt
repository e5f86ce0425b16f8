package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Aligns with the top of the governorate message and sticks to the parent's start.
internal class YesP7ItemMsgGovAnchors(
    private val msgGovRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * Starts 4dp below the governorate message's top edge and 12dp in from the parent's start.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(msgGovRef.top, 4.dp)
        scope.start.linkTo(scope.parent.start, 12.dp)
    }
}
