/*
 * Yields a 6 dp wide empty Spacer within a lazy item; changing this width shifts only the gap it
 * occupies, not any drawn element.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object AboutFacultyScreenLambda4 {
  @Composable
  operator fun invoke(itemScope: LazyItemScope) {
      Spacer(Modifier.width(6.dp))
  }
}
