/*
 * Returns a ConstraintLayout block that places an element on the start side of the given
 * reference, sharing its vertical span.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

fun codeCardLocalConstraints(facAbrev: ConstrainedLayoutReference) : ConstrainScope.() -> Unit {
  return {
    end.linkTo(facAbrev.start, margin = -12.dp)
    bottom.linkTo(facAbrev.bottom)
    top.linkTo(facAbrev.top, margin = 0.dp)
    // With top and bottom both linked to the reference, this stretches the element to exactly the
    // reference's height.
    height = Dimension.fillToConstraints
  }
}
