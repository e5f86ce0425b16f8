/*
 * Resets the held text state to an empty TextFieldValue whenever invoked, dropping any selection
 * too.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

private class ClearNoteTextAction(
    private val textState: MutableState<TextFieldValue>
) : Function0<Unit> {
    override fun invoke() {
        textState.value = TextFieldValue("")
    }
}
