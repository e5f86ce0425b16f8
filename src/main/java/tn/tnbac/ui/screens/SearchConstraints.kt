/*
 * Places a view directly above searchRef, centred horizontally across the parent's full width.
 */
package tn.tnbac.ui.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SearchConstraints(
    private val searchRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            // With no top link, the view hangs from searchRef's top edge.
            bottom.linkTo(searchRef.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
