package tn.tnbac.ui.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

// Provide a lambda that sets the design info on the SemanticsPropertyReceiver
class DesignInfoSemantics(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Publishing the measurer as designInfoProvider lets semantics readers get the constraint
        // layout's design info.
        semantics.designInfoProvider = measurer
    }
}
