/*
 * Constraint lambda that pins an element's start to the parent and links its bottom to the given
 * reference's top with a negative margin, so the element overlaps that reference by 16 dp.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class NotesBigItemMainConstraint(private val mainRef: ConstrainedLayoutReference):
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            bottom.linkTo(mainRef.top, margin =-16.dp )
            start.linkTo(parent.start)
        }
    }
}
