package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.internal.Lambda

internal class DesignInfoSemantics(private val measurer: Measurer) :
    Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(
    it: SemanticsPropertyReceiver
  ) {
    // Exposes the measurer through semantics as the design info provider.
    it.designInfoProvider = measurer
  }
}
