/*
 * Places a blank 6 dp wide Spacer in a lazy item scope; the result is only a horizontal gap, with
 * no content, state or input.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object AboutFacultyScreenLambda3 {
  @Composable
  operator fun invoke(itemScope: LazyItemScope) {
      Spacer(Modifier.width(6.dp))
  }
}
