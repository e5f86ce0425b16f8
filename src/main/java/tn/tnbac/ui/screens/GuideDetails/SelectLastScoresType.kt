/*
 * Callback that sets the shared score-type selection to LAST, replacing any earlier value.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.runtime.MutableState

internal class SelectLastScoresType(
    private val selectedScoresType: MutableState<ScoresType>
) : () -> Unit {
    override fun invoke() {
        selectedScoresType.value = ScoresType.LAST
    }
}
