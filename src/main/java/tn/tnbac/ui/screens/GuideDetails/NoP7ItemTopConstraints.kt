/*
 * Centers an element vertically in the parent, since its top and bottom both link to the parent,
 * and sets it 12 dp from the parent's start.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * A stateless object is enough here because every anchor is the parent, so no layout references
 * need to be held.
 */
internal object NoP7ItemTopConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(noP7TopItem: ConstrainScope) {
        noP7TopItem.top.linkTo(anchor = noP7TopItem.parent.top)
        noP7TopItem.bottom.linkTo(anchor = noP7TopItem.parent.bottom)
        noP7TopItem.start.linkTo(
            anchor = noP7TopItem.parent.start,
            margin = 12.dp,
        )
    }
}
