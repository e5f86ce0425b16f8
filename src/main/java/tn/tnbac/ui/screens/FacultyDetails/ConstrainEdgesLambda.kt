package tn.tnbac.ui.screens.FacultyDetails

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Centres the element on the bottom edge of the parent.
 */
internal fun ConstrainScope.setEdges() {
    // Both vertical edges link to the parent bottom, centring the element on it.
    top.linkTo(parent.bottom)
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
