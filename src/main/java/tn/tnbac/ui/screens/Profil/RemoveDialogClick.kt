/*
 * Click handler that launches a coroutine on the given scope which sets isRemoveClicked, clears
 * yupOrNope, then after 700 ms flips removeDialogState.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class RemoveDialogClick(
    val scope: CoroutineScope,
    val isRemoveClicked: MutableState<Boolean>,
    val yupOrNope: MutableState<Boolean>,
    val removeDialogState: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        scope.launch {
            isRemoveClicked.value = true
            yupOrNope.value = false
            // The delay suspends only the launched coroutine, so invoke itself returns at once.
            delay(700)
            // toggle the dialog after the delay
            removeDialogState.value = !removeDialogState.value
        }
    }
}
