/*
 * Resets the shared text field state to an empty value, which drops both the text and any
 * selection.
 */
package tn.tnbac.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class ClearTextAction(
    private val textVal: MutableState<TextFieldValue>
): () -> Unit {
    override fun invoke() {
        textVal.value =
            TextFieldValue("")
    }
}
