/*
 * Returns a constraint that lines up the element's start with newItemRef's start and links its
 * bottom to newItemRef's top with a margin of -16dp.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

fun RemItemLinkToNew(newItemRef: ConstrainedLayoutReference) = { constrainScope: ConstrainScope ->
    with(constrainScope) {
        bottom.linkTo(newItemRef.top,margin= (-16).dp)
        start.linkTo(newItemRef.start)
    }
}
