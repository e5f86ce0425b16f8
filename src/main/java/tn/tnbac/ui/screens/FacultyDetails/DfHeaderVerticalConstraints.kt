/*
 * Places a child 16dp below the parent's top and centers it horizontally on the vertical anchor
 * given at construction.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class DfHeaderVerticalConstraints(val vertical: ConstraintLayoutBaseScope.VerticalAnchor) :
  (ConstrainScope) -> Unit {
  override fun invoke(con: ConstrainScope) {
    with(con) {
      top.linkTo(parent.top, margin = 16.dp)
      start.linkTo(vertical)
      end.linkTo(vertical)
    }
  }

}
