package tn.tnbac.ui.screens.Profil

import androidx.compose.runtime.MutableState
import io.paperdb.Paper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tn.tnbac.bluePrint.tools.PaperKey

internal class DispenseDialogClick(
    private val scope: CoroutineScope,
    private val isDispenseClicked: MutableState<Boolean>,
    private val dispenseDialogState: MutableState<Boolean>
) : Function0<Unit> {
    /**
     * Writes false under the SportDispense key before the delay, so it is stored even if the
     * dialog closes.
     */
    override fun invoke() {
        scope.launch {
            isDispenseClicked.value = true
            Paper.book().write(PaperKey.SportDispense.key, false)
            // Let the click feedback show before the dialog is toggled
            delay(700)
            // This sets the state to closed, so repeated clicks keep the dialog closed.
            dispenseDialogState.value = false
        }
    }
}
