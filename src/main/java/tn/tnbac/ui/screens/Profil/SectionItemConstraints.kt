/*
 * A reusable constraint block for constrainAs that ties an element's start to the parent's start
 * and its bottom to mainRef's top, with a -16dp margin.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SectionItemConstraints(private val mainRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(CS: ConstrainScope) {
        with(CS) {
            bottom.linkTo(mainRef.top, (-16).dp)
            start.linkTo(parent.start)
        }
    }
}
