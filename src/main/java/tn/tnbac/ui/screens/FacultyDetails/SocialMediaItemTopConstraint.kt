/*
 * Pins only the item's top edge 40 dp below its parent's top, so horizontal placement must come
 * from elsewhere.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object SocialMediaItemTopConstraint : Function1<ConstrainScope, Unit>
{
  override operator fun invoke(constrainAs: ConstrainScope) {
    constrainAs.apply { 
      top.linkTo(parent. top, 40.dp)
    }
  }
}
