/*
 * Links an item's top to its parent's top with a 6 dp margin and centres it horizontally between
 * the parent's start and end.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object SocialMediaItemEdgesConstraint : Function1<ConstrainScope, Unit>
{
  override operator fun invoke(constrainAs: ConstrainScope) {
    constrainAs.apply { 
      top.linkTo(parent. top, 6.dp)
      start.linkTo(parent. start)
      end.linkTo(parent. end)
    }
  }
}
