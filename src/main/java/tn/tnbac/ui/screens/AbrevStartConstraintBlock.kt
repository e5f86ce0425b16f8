/*
 * Reusable constraint block that pins an element to the parent's bottom edge; it can be passed
 * wherever a (ConstrainScope) -> Unit is expected.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AbrevStartConstraintBlock(private val abrevRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope): Unit = with(constrainAs) {
        bottom.linkTo(parent.bottom, 0.dp)
        // Starts 8 dp past abrevRef's end edge, mirroring AbrevEndConstraintBlock.
        start.linkTo(abrevRef.end, 8.dp)
    }
}
