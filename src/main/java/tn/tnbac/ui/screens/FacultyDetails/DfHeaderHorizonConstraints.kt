/*
 * Centers a ConstraintLayout child on the point where the given horizontal and vertical anchors
 * cross.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class DfHeaderHorizonConstraints(val horizon: ConstraintLayoutBaseScope.HorizontalAnchor, val vertical: ConstraintLayoutBaseScope.VerticalAnchor) :
  (ConstrainScope) -> Unit {
  override fun invoke(con: ConstrainScope) {
    with(con) {
      // Tying both top and bottom to one line centers the child on it, and start and end do the
      // same horizontally.
      top.linkTo(horizon, margin = 0.dp)
      bottom.linkTo(horizon, margin = 0.dp)
      start.linkTo(vertical)
      end.linkTo(vertical)
    }
  }

}
