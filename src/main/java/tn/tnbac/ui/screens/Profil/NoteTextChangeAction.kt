/*
 * Text-change handler for the note field that rejects input of six or more characters and flags
 * whether the kept text is a note from 0 to 20.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.text.toDoubleOrNull

internal class NoteTextChangeAction(
    private val textState : MutableState<TextFieldValue>,
    private val isNoteAcceptableState : MutableState<Boolean>
)
    : Lambda<Unit>(1), Function1<TextFieldValue, Unit> {
    override fun invoke(p1: TextFieldValue) {
        // A rejected edit keeps the previous text, and the flag below is still recomputed from
        // that kept text.
        if (p1.text.length < 6){
            textState.value = p1
        }

        // The elvis applies before the range check, so unparsable text counts as 0.0 and is
        // acceptable: "20.5" gives false and "abc" gives true.
        isNoteAcceptableState.value =
            textState.value
                .text
                .toDoubleOrNull()?:0.0 in 0.0..20.0
    }
}
