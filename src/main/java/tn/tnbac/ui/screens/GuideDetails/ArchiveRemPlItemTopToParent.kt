/*
 * Reusable singleton constraint block that pins a child's top edge to its parent's top only.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.constraintlayout.compose.ConstrainScope

internal object ArchiveRemPlItemTopToParent : (ConstrainScope) -> Unit {
    override operator fun invoke(c: ConstrainScope) {
        with(c) {
            top.linkTo(parent.top)
        }
    }
}
