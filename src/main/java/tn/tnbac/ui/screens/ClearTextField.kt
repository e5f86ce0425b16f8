/*
 * Callback that empties the text held in a shared text field state.
 */
package tn.tnbac.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class ClearTextField(
    private val textVal: MutableState<TextFieldValue>
) : () -> Unit {
    override fun invoke(): Unit {
        // A new value also resets the selection and the cursor.
        textVal.value = TextFieldValue(text = "")
    }
}
