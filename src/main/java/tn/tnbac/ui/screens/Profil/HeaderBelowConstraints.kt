/*
 * Places an element directly below headerBox with no gap.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class HeaderBelowConstraints(private val headerBox: ConstrainedLayoutReference) :
    Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
  override fun invoke(
    it: ConstrainScope,
  ) {
    it.top.linkTo(headerBox.bottom, margin = 0.dp)
    // Linking both start and end to the parent centres the element horizontally.
    it.start.linkTo(it.parent.start)
    it.end.linkTo(it.parent.end)
  }
}
