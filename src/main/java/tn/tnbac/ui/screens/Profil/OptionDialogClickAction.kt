package tn.tnbac.ui.screens.Profil

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tn.tnbac.bluePrint.fromBook.Matiere

private class OptionDialogClickAction(
    private val scope: CoroutineScope,
    private val isOptionClicked: MutableState<Boolean>,
    private val subj: Matiere,
    private val optionDialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Launches on the given scope so the click returns at once; cancelling that scope drops
        // the pending handling.
        scope.launch {
            handleOptionClick(isOptionClicked, subj, optionDialogState)
        }
    }
}
