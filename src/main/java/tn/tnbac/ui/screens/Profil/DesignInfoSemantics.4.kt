package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoSemantics(
    private val measurer: Measurer,
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Publishes the measurer through semantics so layout inspection tools can query constraint
        // information.
        semantics.designInfoProvider = measurer
    }
}
