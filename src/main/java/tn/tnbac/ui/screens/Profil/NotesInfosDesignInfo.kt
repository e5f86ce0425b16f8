package tn.tnbac.ui.screens.Profil

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Exposes the layout measurer through semantics so the ConstraintLayout design helpers can reuse
 * the same layout blueprint that is rendered at runtime.
 */
class NotesInfosDesignInfo(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Publishes the same measurer used for the layout, so design tooling reads the blueprint
        // drawn at runtime.
        semantics.designInfoProvider = measurer
    }
}
