/*
 * Reusable singleton constraint block that pins a child's bottom edge to its parent's bottom only.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.constraintlayout.compose.ConstrainScope

internal object ArchiveRemPlItemBottomToParent : (ConstrainScope) -> Unit {
    override operator fun invoke(c: ConstrainScope) {
        with(c) {
            bottom.linkTo(parent.bottom)
        }
    }
}
