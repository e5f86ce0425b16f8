/*
 * Emits an empty Spacer 6 dp wide inside a lazy list item, reserving horizontal room without
 * drawing anything, the same as the other 6 dp spacers.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object AboutFacultyScreenLambda2 {
  @Composable
  operator fun invoke(itemScope: LazyItemScope) {
      Spacer(Modifier.width(6.dp))
  }
}
