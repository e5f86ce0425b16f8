package tn.tnbac.ui.screens.FacultyDetails

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Leaves the element without any constraint.
 */
internal fun ConstrainScope.noConstraints() {

}
