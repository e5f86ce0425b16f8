package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places the element just above `mainRef`, aligned to the parent's end.
 */
internal class NotesInfosConstraintEnd(
    private val mainRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            bottom.linkTo(mainRef.top, margin = (-16).dp)
            // This uses the same -16dp overlap as the start-aligned variant, so both sit on one
            // line. The 15dp end margin keeps this one off the edge.
            end.linkTo(parent.end, margin = 15.dp)
        }
    }
}
