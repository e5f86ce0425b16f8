/*
 * Chooses, for one subject in a lazy list, between a simple subject row and a control subject row.
 * In the principal session every subject gets the simple row. In any other session the choice
 * depends on whether the subject belongs to ControlSubjects for sectionDB and, for sections E, SI
 * and SP, on whether it is the alternate subject stored under PaperKey.ControlAlterSubj. Every
 * branch forwards the same arguments, so only the composable that is called differs.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

import io.paperdb.Paper

import kotlin.jvm.internal.Ref

import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.fromBook.ControlSubjects
import tn.tnbac.bluePrint.fromBook.ControlSubjectsAlternance
import tn.tnbac.bluePrint.tools.PaperKey

/** Subject row, shown as a control subject row when it applies to the current session */
internal class NotesScreenItem3(
    private val userSession: MutableState<Session>,
    private val subj: Matiere,
    private val userOption: MutableState<Matiere>,
    private val notesPrincipal: MutableState<Map<Matiere, Double>>,
    private val userSection: MutableState<Section>,
    private val moyen: Ref.ObjectRef<MutableState<Double>>,
    private val score: Ref.ObjectRef<MutableState<Double>>,
    private val sportDispense: MutableState<Boolean>,
    private val notesControl: MutableState<Map<Matiere, Double>>,
    private val focusManager: FocusManager,
    private val index: Int,
    private val subjs: List<Matiere>,
    private val sectionDB: Section,
) {
    /**
     * Evaluated on each composition: userSession is a MutableState read here, so a session change
     * recomposes this and can switch the row type for the same subject.
     */
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope
    ) {
        // This check comes first, so the stored alternate subject is never read while the session
        // is principal.
        if (userSession.value == Session.PRINCIPALE) {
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
        } else {
            // Read from storage on each composition of a non-principal row. When the read yields
            // null, Matiere.Opt_Option is used instead, and that value then decides the alternance
            // comparison below.
            val controlAlterSubj: Matiere = Paper.book().read<Matiere>(PaperKey.ControlAlterSubj.key) ?: Matiere.Opt_Option

            // Membership is tested against sectionDB, while the section filter on the next line
            // uses userSection.value, so the two checks may refer to different sections.
            if (ControlSubjects(sectionDB).contains(subj)) {
                // In sections E, SI and SP only the chosen alternate subject is a control subject
                if (listOf(Section.E, Section.SI, Section.SP).contains(userSection.value) && ControlSubjectsAlternance(sectionDB).contains(subj)) {
                    // Example: the session is not principal, userSection is SI, and the subject is
                    // listed in both ControlSubjects and ControlSubjectsAlternance for sectionDB.
                    // If it equals the stored alternate, it gets the control row; otherwise it
                    // gets the simple row.
                    if (subj == controlAlterSubj) {
                        controlSubjItem(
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
                    } else {
                        // An alternance subject that was not chosen falls back to the simple row
                        // even though it is in ControlSubjects.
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
                } else {
                    // Reached for control subjects when the section is not E, SI or SP, or when
                    // the subject is outside the alternance list; the stored choice is not
                    // consulted here.
                    controlSubjItem(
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
            } else {
                // Subjects outside ControlSubjects for sectionDB keep the simple row in every
                // non-principal session.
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
    }
}
