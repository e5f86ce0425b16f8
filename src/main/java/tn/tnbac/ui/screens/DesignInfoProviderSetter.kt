/*
 * Puts a ConstraintLayout Measurer into a node's semantics as its design info provider.
 */
package tn.tnbac.ui.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoProviderSetter(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The measurer itself, not a copy, is what the semantics property holds.
        semantics.designInfoProvider = measurer
    }
}
