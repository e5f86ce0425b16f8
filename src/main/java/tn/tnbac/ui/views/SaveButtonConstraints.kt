/*
 * Produces constraints that tie both vertical edges of an element to the saveButton reference,
 * centring it there, and end it 12 dp before the parent end.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

fun saveButtonConstraints(
    saveButton: ConstrainedLayoutReference
): ConstrainScope.() -> Unit = {
    top.linkTo(saveButton.top, margin = 0.dp)
    bottom.linkTo(saveButton.bottom, margin = 0.dp)
    end.linkTo(parent.end, margin = 12.dp)
}
