/*
 * Reusable constrain block that anchors a ConstraintLayout child to the parent's bottom edge and
 * to a vertical anchor given at construction.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class DfHeaderBottomConstraints(val vertical: ConstraintLayoutBaseScope.VerticalAnchor) :
  (ConstrainScope) -> Unit {
  override fun invoke(con: ConstrainScope) {
    with(con) {
      bottom.linkTo(parent.bottom, margin = 0.dp)
      // The start edge sits 8dp past the anchor.
      start.linkTo(vertical, margin = 8.dp)
    }
  }


}
