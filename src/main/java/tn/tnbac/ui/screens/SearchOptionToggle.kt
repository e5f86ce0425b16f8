/*
 * Flips the shared Boolean state on each call, so it can serve as a click callback.
 */
package tn.tnbac.ui.screens

import androidx.compose.runtime.MutableState

internal class SearchOptionToggle(
    private val isChecked : MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isChecked.value = !isChecked.value
    }
}
