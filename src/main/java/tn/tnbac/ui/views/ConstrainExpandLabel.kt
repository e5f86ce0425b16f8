/*
 * Stretches a label from the parent's start to 6dp short of the expand button, centred between the
 * button's top and bottom.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Must be set before the lambda runs, or access throws.
 */
private lateinit var expandButton: ConstrainedLayoutReference

private val ConstrainExpandLabel: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start, margin = 0.dp)
    end.linkTo(expandButton.start, margin = 6.dp)
    bottom.linkTo(expandButton.bottom)
    top.linkTo(expandButton.top)
    width = Dimension.fillToConstraints
}
