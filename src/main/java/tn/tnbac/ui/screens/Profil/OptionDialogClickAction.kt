/*
 * Invoking this handler launches a coroutine in the given scope that marks an option as clicked,
 * writes the chosen Matiere to Paper under the user-option key, waits, and then flips the dialog's
 * visibility state.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import io.paperdb.Paper
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.bluePrint.fromBook.Matiere

/**
 * Implements () -> Unit so an instance can be passed directly wherever a click lambda is expected.
 */
internal class OptionDialogClickAction(
    private val scope: CoroutineScope,
    private val isOptionClicked: MutableState<Boolean>,
    private val subj: Matiere,
    private val optionDialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            handleOptionClick(isOptionClicked, subj, optionDialogState)
        }
    }
}

// Stores the option, then closes the dialog after 700 ms, as the other profile dialogs do.
private suspend fun handleOptionClick(isOptionClicked: MutableState<Boolean>, subj: Matiere, optionDialogState: MutableState<Boolean>) {
    // Set before the Paper write so the option cards start recoloring while the dialog is still
    // open.
    isOptionClicked.value = true
    Paper.book().write(PaperKey.UserOption.key, subj)
    delay(700)
    // This flips the value rather than setting false, so it closes the dialog only if the state is
    // true when the click happens.
    optionDialogState.value = !optionDialogState.value
}

