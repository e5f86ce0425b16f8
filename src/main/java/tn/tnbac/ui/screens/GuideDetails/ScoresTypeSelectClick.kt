/*
 * Sets the shared selection state to ScoresType.FIRST whenever it is invoked; repeated calls leave
 * the value at FIRST.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

internal class ScoresTypeSelectClick(
    private val selectedScoresType: MutableState<ScoresType>
) : Function0<Unit> {
    override fun invoke() {
        selectedScoresType.value = ScoresType.FIRST
    }
}
