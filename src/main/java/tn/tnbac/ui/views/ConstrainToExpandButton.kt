/*
 * Constrains a composable to fill the row space to the left of an expand button. It spans from the
 * parent's start to 6 dp before the button, and it shares the button's top and bottom.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainToExpandButton(private val expandButton: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(anchor = parent.start, margin = 0.dp)
            end.linkTo(anchor = expandButton.start, margin = 6.dp)
            bottom.linkTo(anchor = expandButton.bottom)
            top.linkTo(anchor = expandButton.top)
            // Without fillToConstraints the width would wrap the content instead of stretching
            // across the gap between the start and end links.
            width = Dimension.fillToConstraints
        }
    }
}
