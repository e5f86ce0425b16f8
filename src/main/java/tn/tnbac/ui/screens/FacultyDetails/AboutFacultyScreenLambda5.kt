/*
 * Renders an empty Spacer of fixed 6 dp width for a lazy list item, giving a small horizontal gap
 * and keeping no state between recompositions.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object AboutFacultyScreenLambda5 {
  @Composable
  operator fun invoke(itemScope: LazyItemScope) {
      Spacer(Modifier.width(6.dp))
  }
}
