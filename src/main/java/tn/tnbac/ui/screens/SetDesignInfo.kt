/*
 * Semantics callback that sets the given Measurer as the receiving node's designInfoProvider,
 * exposing the constraint layout's design information.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class SetDesignInfo(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit{
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.designInfoProvider = measurer
  }
}
