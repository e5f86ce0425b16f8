/*
 * Click handler that flips the shared settingsVisible flag each time it is invoked.
 */
package tn.tnbac.ui.screens

import androidx.compose.runtime.MutableState

internal class ToggleSettingsVisibleClick(
    private val settingsVisible: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        settingsVisible.value = !settingsVisible.value
    }
}
