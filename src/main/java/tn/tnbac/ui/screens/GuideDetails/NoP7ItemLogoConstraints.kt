/*
 * Places a logo to the right of logoboxRef and centers it vertically on that reference, because
 * its top and bottom link to the reference's top and bottom. Horizontally it runs from 12 dp past
 * logoboxRef's end to 12 dp before the parent's end.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class NoP7ItemLogoConstraints(
    private val logoboxRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(logo: ConstrainScope) {
        logo.top.linkTo(anchor = logoboxRef.top)
        logo.bottom.linkTo(anchor = logoboxRef.bottom)
        logo.start.linkTo(
            anchor = logoboxRef.end,
            margin = 12.dp,
        )
        logo.end.linkTo(
            anchor = logo.parent.end,
            margin = 12.dp,
        )
        // fillToConstraints makes the width the space between the two horizontal anchors minus
        // their margins, not the logo's own width.
        logo.width = Dimension.fillToConstraints
    }
}
