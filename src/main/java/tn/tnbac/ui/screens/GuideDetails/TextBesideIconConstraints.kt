/*
 * Constraint block for a text placed after an icon: it ties the text's top to the parent's top,
 * its start to the icon's end and its end to the parent's end, then stretches its width to fill
 * the space between those links.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class TextBesideIconConstraints(private val iconRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top, 0.dp)
        constrainScope.start.linkTo(iconRef.end, 0.dp)
        constrainScope.end.linkTo(constrainScope.parent.end, 0.dp)
        // fillToConstraints makes the width the gap between the icon's end and the parent's end,
        // so long text wraps inside that gap.
        constrainScope.width = Dimension.fillToConstraints
    }
}
