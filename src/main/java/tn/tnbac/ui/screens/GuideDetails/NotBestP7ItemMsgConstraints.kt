/*
 * Puts the element's top 4 dp below msgStRef's top and its start 12 dp from the parent's start. It
 * keeps its own content width.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class NotBestP7ItemMsgConstraints(
    private val msgStRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(msgStPr: ConstrainScope) {
        // Linking top to top, not to bottom, makes the element start almost level with msgStRef
        // rather than stacking beneath it.
        msgStPr.top.linkTo(
            anchor = msgStRef.top,
            margin = 4.dp,
        )
        msgStPr.start.linkTo(
            anchor = msgStPr.parent.start,
            margin = 12.dp,
        )
    }
}
