/*
 * Value-change callback that stores each incoming TextFieldValue, both text and selection, into
 * the shared state.
 */
package tn.tnbac.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class TextChangeHandler(
    private val textVal: MutableState<TextFieldValue>
): (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        textVal.value = it
    }
}
