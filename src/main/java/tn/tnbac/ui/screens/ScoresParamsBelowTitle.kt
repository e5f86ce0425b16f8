/*
 * Constraint block that sits a view 4 dp under the given title reference and links its start and
 * end to the parent's edges with no margin.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

val ScoresParamsBelowTitle: ConstrainScope.(title: ConstrainedLayoutReference) -> Unit = { title ->
    top.linkTo(title.bottom, 4.dp)
    start.linkTo(parent.start, margin = 0.dp)
    end.linkTo(parent.end, margin = 0.dp)
}
