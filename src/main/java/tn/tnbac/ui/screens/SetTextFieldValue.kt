/*
 * Value-change callback that writes each new field value, cursor and selection included, into
 * shared state so the field recomposes with it.
 */
package tn.tnbac.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class SetTextFieldValue(
    private val textVal: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue): Unit {
        textVal.value = newValue
    }
}
