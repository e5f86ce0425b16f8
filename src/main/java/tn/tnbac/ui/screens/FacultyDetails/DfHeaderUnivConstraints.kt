/*
 * Places a child beneath the referenced element, spanning the parent's width and stretching down
 * to 26dp above the parent's bottom.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class DfHeaderUnivConstraints(val univRef:ConstrainedLayoutReference) :
  (ConstrainScope) -> Unit {
  override fun invoke(con: ConstrainScope) {
    with(con) {
      top.linkTo(univRef.bottom, margin = 0.dp)
    bottom.linkTo(parent.bottom, margin = 26.dp)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
      // The height becomes the gap between the top and bottom links.
      height = Dimension.fillToConstraints
    }
  }

}
