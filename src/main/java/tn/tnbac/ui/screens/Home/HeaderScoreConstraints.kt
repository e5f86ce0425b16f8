/*
 * Constraint block that centres the score horizontally over the header anchor by linking both of
 * its edges to the anchor's edges with zero margins, and stacks it directly above the anchor by
 * tying its bottom to the anchor's top.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HeaderScoreConstraints(
    private val headerAnchorRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scoreAs: ConstrainScope) {
        scoreAs.apply {
            end.linkTo(headerAnchorRef.end, margin = 0.dp)
            start.linkTo(headerAnchorRef.start, margin = 0.dp)
            bottom.linkTo(headerAnchorRef.top)

        }
    }

}
