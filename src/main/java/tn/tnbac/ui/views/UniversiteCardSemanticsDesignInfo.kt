package tn.tnbac.ui.views

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Used as a semantics block that only assigns the measurer and sets no accessibility properties.
 */
public class UniversiteCardSemanticsDesignInfo(private val measurer: Measurer)
    : (SemanticsPropertyReceiver) -> Unit {
    // Exposes the layout measurer to tooling through the semantics tree
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
