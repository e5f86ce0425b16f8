/*
 * Sets only the element's top, 12 dp below titleListRef's bottom. Horizontal placement and size
 * are left unconstrained by this function.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class NotBestP7ItemTitleConstraints(
    private val titleListRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(title: ConstrainScope) {
        title.top.linkTo(
            anchor = titleListRef.bottom,
            margin = 12.dp,
        )
    }
}
