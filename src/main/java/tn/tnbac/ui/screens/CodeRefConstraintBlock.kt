/*
 * Constraint block that places an element beside codeRef, ending before codeRef's start edge.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CodeRefConstraintBlock(private val codeRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope): Unit = with(constrainAs) {
        // Linking both top and bottom to codeRef centres the element vertically on it.
        top.linkTo(codeRef.top)
        bottom.linkTo(codeRef.bottom)
        end.linkTo(codeRef.start, 8.dp)
    }
}
