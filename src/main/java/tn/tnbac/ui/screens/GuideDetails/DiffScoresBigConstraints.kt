/*
 * Builds a constrain block that places an element in the right half, from verticalhalf to the
 * parent's end. Its bottom links to bigRef's top with a -2 dp margin.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

fun DiffScoresBigConstraints(
    bigRef: ConstrainedLayoutReference,
    verticalhalf: ConstraintLayoutBaseScope.VerticalAnchor
): (ConstrainScope) -> Unit = { scope -> with(scope) {
    bottom.linkTo(bigRef.top, margin = -(2).dp)
    end.linkTo(parent.end)
    start.linkTo(verticalhalf)
} }
