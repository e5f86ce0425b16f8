/*
 * Sets a ConstraintLayout Measurer as the semantics design-info provider, so it can be used as a
 * semantics block on a layout node.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class BirthdayDialogMeasurerSemantics(val measurer: Measurer) :
  (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    semantics.designInfoProvider = measurer
  }
}
