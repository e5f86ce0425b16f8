/*
 * Places an element 12dp below the parent's top, horizontally centred on a vertical guideline
 * passed in by the caller.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

// Centred on the given vertical guideline, near the parent's top.
internal class YesP7ItemVerticalAnchors(
    private val vertical: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, 12.dp)
        // Both sides link to the same guideline with equal 12dp margins, so the centring bias
        // keeps the element's middle on that guideline.
        scope.start.linkTo(vertical, 12.dp)
        scope.end.linkTo(vertical, 12.dp)
    }
}
