/*
 * Flips a shared boolean, so one callback both opens and closes the dialog.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.runtime.MutableState

/**
 * Toggles the remove-confirmation dialog state.
 */
internal class NotesInfosToggleRemoveDialog(
    private val removeDialogState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // Calling it twice restores the original value.
        removeDialogState.value = !removeDialogState.value
    }
}
