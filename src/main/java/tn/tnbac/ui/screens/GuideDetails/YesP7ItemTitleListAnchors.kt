/*
 * Only pins the element's top 12dp under the title list reference; no horizontal links are set
 * here.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class YesP7ItemTitleListAnchors(
    private val titleListRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Any horizontal constraint must come from elsewhere if the element needs one.
        scope.top.linkTo(titleListRef.bottom, 12.dp)
    }
}
