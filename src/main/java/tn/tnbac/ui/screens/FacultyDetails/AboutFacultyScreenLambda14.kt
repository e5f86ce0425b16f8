/*
 * Emits an empty Spacer 12 dp wide inside a lazy list item; it draws nothing and only reserves
 * horizontal room, twice the 6 dp spacers.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object AboutFacultyScreenLambda14 {
  @Composable
  operator fun invoke(itemScope: LazyItemScope) {
      Spacer(Modifier.width(12.dp))
  }
}
