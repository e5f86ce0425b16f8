/*
 * Returns a semantics-receiver lambda that, when run, stores the given Measurer as the node's
 * designInfoProvider.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

private fun constraintLayoutDesignInfo(measurer: Measurer): SemanticsPropertyReceiver.() -> Unit = {
    designInfoProvider = measurer
}
