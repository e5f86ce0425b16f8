/*
 * Change handler for the principal-session note field. It ignores input of six or more characters,
 * checks the parsed number against 0..20, shows the new text, and writes the number to Paper only
 * when it is in range.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import io.paperdb.Paper
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.bluePrint.tools.subjectKey

private class SubjItemPrincipalTextChange(
    private val subj: Matiere,
    private val textPrincipal: MutableState<TextFieldValue>,
    private val isNotePrincipalAcceptable: MutableState<Boolean>
) : (TextFieldValue) -> Unit {
    override fun invoke(newText: TextFieldValue) {
        if (newText.text.length < 6) isNotePrincipalAcceptable.value =
            newText.text.toDoubleOrNull() ?: 0.0 in 0.0..20.0
        // A sixth character leaves both the text and the flag as they were.
        if (newText.text.length < 6) {
            textPrincipal.value = newText
            // Persist the note only when it lies within 0..20
            if (isNotePrincipalAcceptable.value) Paper.book()
                .write(PaperKey.SessionPrincipal.subjectKey(subj), newText.text.toDoubleOrNull() ?: 0.0)
        }
    }
}
