/*
 * Wraps a regular subject row. The constructor captures the subject, the shared note maps and the
 * selection states, and invoke forwards them unchanged to simpleSubjItem for the given list
 * position.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

import kotlin.jvm.internal.Ref

import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.fromBook.Section

/** Regular subject row */
internal class NotesScreenItem2(
    private val moyen: Ref.ObjectRef<MutableState<Double>>,
    private val score: Ref.ObjectRef<MutableState<Double>>,
    private val subjs: List<Matiere>,
    private val subj: Matiere,
    private val userOption: MutableState<Matiere>,
    private val notesPrincipal: MutableState<Map<Matiere, Double>>,
    private val userSection: MutableState<Section>,
    private val userSession: MutableState<Session>,
    private val sportDispense: MutableState<Boolean>,
    private val notesControl: MutableState<Map<Matiere, Double>>,
    private val focusManager: FocusManager,
    private val index: Int,
) {
    /**
     * Both moyen and score are unwrapped through .element on each invocation, so changing a
     * holder's element between compositions changes which state the row uses.
     */
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope
    ) {
        // Unlike the dispense row, this call also passes the subject and notesControl; size is
        // taken from subjs.
        simpleSubjItem(
            subj = subj,
            userOption = userOption,
            notesPrincipal = notesPrincipal,
            userSection = userSection,
            userSession = userSession,
            moyen = moyen.element,
            score = score.element,
            sportDispense = sportDispense,
            notesControl = notesControl,
            focusManager = focusManager,
            index = index,
            size = subjs.size,
        )
    }
}
