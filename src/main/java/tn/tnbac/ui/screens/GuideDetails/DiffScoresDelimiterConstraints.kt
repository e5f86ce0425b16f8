/*
 * Builds a constrain block that hangs an element 4 dp below delimiterRef. Both its start and end
 * link to verticalsl with zero margin, so it is centred horizontally on that anchor.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

fun DiffScoresDelimiterConstraints(
    delimiterRef: ConstrainedLayoutReference,
    verticalsl: ConstraintLayoutBaseScope.VerticalAnchor
): (ConstrainScope) -> Unit = { scope -> with(scope) {
    top.linkTo(delimiterRef.bottom, margin = 4.dp)
    end.linkTo(verticalsl, margin = 0.dp)
    start.linkTo(verticalsl, margin = 0.dp,)
} }
