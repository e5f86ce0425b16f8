/*
 * Places the note input directly under the subject box, centred horizontally in the parent and
 * kept 20dp above the parent's bottom.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class NoteFieldConstraint(
    private val subjBoxRef: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        with(p1){
            // A zero margin makes the field touch the subject box's bottom edge.
            top.linkTo(subjBoxRef.bottom , 0.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom, 20.dp)
        }
    }

}
