/*
 * Vertically centres an element in its parent and pins its end 24 dp inside the parent's end,
 * leaving its start unlinked.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEndMarginConstraint : (ConstrainScope) -> Unit{
  override fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(scope.parent.top)
    scope.bottom.linkTo(scope.parent.bottom)
    scope.end.linkTo(scope.parent.end, margin = 24.dp)
  }
}
