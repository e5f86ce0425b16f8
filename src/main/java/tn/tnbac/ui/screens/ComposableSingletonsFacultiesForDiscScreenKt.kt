package tn.tnbac.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Lambdas internes de cet écran.
 */
internal object `ComposableSingletons$FacultiesForDiscScreenKt` {
  /**
   * Espace de 64 dp en fin de liste.
   */
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(64.dp))
  }
}
