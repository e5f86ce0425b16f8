/*
 * Handles a click by launching a coroutine that marks the click, stores true under the
 * sport-dispense key in Paper storage, and then flips a dialog's visibility state after a 700ms
 * pause.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.runtime.MutableState
import io.paperdb.Paper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tn.tnbac.bluePrint.tools.PaperKey

internal class DispenseClickAction(
    private val scope: CoroutineScope,
    private val isDispenseClicked: MutableState<Boolean>,
    private val dispenseDialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            isDispenseClicked.value = true
            Paper.book().write<Boolean>(PaperKey.SportDispense.key, true)
            // Suspends only the launched coroutine, so invoke returns at once and the dialog
            // changes 700ms after the flag is saved.
            delay(700)
            // This flips the current value rather than setting it.
            dispenseDialogState.value = !dispenseDialogState.value
        }
    }
}
