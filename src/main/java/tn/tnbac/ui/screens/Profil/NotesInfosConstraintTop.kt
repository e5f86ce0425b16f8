package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins the element 40dp below the parent's top.
 */
internal object NotesInfosConstraintTop : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        // Only the vertical position is constrained here. Horizontal placement has to be linked
        // separately.
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 40.dp)
    }
}
