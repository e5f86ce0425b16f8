/*
 * Flips the held MutableState boolean on each call and fits wherever a no-argument callback is
 * expected.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.runtime.MutableState

@Suppress("ConvertLambdaToReference")
class ToggleListShowedAction(val state: MutableState<Boolean>) : () -> Unit {

    override operator fun invoke() {
        state.value = !state.value
    }
}
