/*
 * Lays the element over govMap by linking its top, bottom and start to the same edges of govMap.
 * The height stretches to govMap's height, while the width is left to wrap the content from
 * govMap's left edge.
 */
package tn.tnbac.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class GovMapConstraints (
    private val govMap: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        with(constraintScope) {
            top.linkTo(govMap.top)
            bottom.linkTo(govMap.bottom)
            start.linkTo(govMap.start)
            height = Dimension.fillToConstraints
        }
    }
}
