package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places the element just above `mainRef`, aligned to the parent's start.
 */
internal class NotesInfosConstraintStart(
    private val mainRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // The negative margin puts this bottom 16dp below mainRef's top, so the element
            // overlaps mainRef by that much.
            bottom.linkTo(mainRef.top, margin = (-16).dp)
            start.linkTo(parent.start)
        }
    }
}
