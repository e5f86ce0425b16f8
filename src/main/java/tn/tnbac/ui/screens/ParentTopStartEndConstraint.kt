/*
 * Anchors an element to the parent's top and centres it horizontally, while its bottom edge stays
 * unconstrained.
 */
package tn.tnbac.ui.screens

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentTopStartEndConstraint : (ConstrainScope) -> Unit{
  override fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(scope.parent.top)
    scope.start.linkTo(scope.parent.start)
    scope.end.linkTo(scope.parent.end)
  }
}
