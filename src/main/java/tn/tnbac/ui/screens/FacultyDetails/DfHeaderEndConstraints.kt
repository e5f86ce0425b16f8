/*
 * This constrain block mirrors the bottom one: the child rests on the parent's bottom edge and
 * ends at a vertical anchor given at construction.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class DfHeaderEndConstraints(val vertical: ConstraintLayoutBaseScope.VerticalAnchor) :
  (ConstrainScope) -> Unit {
  override fun invoke(con: ConstrainScope) {
    with(con){
      bottom.linkTo(parent.bottom, margin = 0.dp)
      // Leaves an 8dp gap before the anchor.
      end.linkTo(vertical, margin = 8.dp)
    }
  }

}
