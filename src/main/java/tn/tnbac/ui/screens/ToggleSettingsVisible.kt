/*
 * Flips the shared settings-visibility state each time it is invoked as a () -> Unit callback.
 */
package tn.tnbac.ui.screens

import androidx.compose.runtime.MutableState

internal class ToggleSettingsVisible(
    private val settingsVisible: MutableState<Boolean>
) : () -> Unit{
  override fun invoke() {
	settingsVisible.value = !settingsVisible.value
  }

}
