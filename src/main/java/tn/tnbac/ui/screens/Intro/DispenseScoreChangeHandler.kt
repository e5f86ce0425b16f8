/*
 * Handles edits to the score field. It flags whether the typed value lies in 0 to 20, updates the
 * field text, and stores accepted values in Paper under the EP_EducationPhysique key for both
 * sessions.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import io.paperdb.Paper
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.bluePrint.tools.subjectKey

internal class DispenseScoreChangeHandler(
    private val text: MutableState<TextFieldValue>,
    private val isNoteAcceptable: MutableState<Boolean>
) : (TextFieldValue) -> Unit {

    override fun invoke(newText: TextFieldValue) {
        // Text that is empty or cannot be parsed counts as 0.0, so "abc" is flagged acceptable,
        // while "25" is flagged unacceptable.
        val note = newText.text.toDoubleOrNull() ?: 0.0
        setDispenseAcceptable(isNoteAcceptable, note in 0.0..20.0)
        // Input longer than five characters is ignored
        if (newText.text.length < 6) {
            writeDispenseText(text, newText)
            if (isDispenseAcceptable(isNoteAcceptable)) {
                // The same value is written under SessionPrincipal and SessionControl, so "12.5"
                // stores 12.5 under both keys.
                Paper.book().write(subjectKey(PaperKey.SessionPrincipal, Matiere.EP_EducationPhysique),newText.text.toDoubleOrNull() ?: 0.0)
                Paper.book().write(subjectKey(PaperKey.SessionControl, Matiere.EP_EducationPhysique),newText.text.toDoubleOrNull() ?: 0.0)
            }
        }
    }
}
