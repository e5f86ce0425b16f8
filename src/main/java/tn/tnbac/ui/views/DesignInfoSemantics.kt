/*
 * Wraps a constraint layout Measurer into a semantics block that registers it as the design info
 * provider.
 */
package tn.tnbac.ui.views

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

fun designInfoSemantics(measurer: Measurer): SemanticsPropertyReceiver.() -> Unit = {
    setDesignInfoProvider(measurer)
}
