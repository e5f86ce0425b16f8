/*
 * Passed to constrainAs for elements that need no constraints; invoke links nothing.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.constraintlayout.compose.ConstrainScope

internal object NoOpConstrainScope : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
    }
}
