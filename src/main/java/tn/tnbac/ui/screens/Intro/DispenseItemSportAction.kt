/*
 * Handles choosing the sport dispense. Inside a coroutine it raises two UI flags and writes the
 * choice to Paper storage. It also stores zero physical education grades for both sessions, then
 * sets a third flag after a pause.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.runtime.MutableState
import io.paperdb.Paper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.bluePrint.tools.subjectKey

/** Marks the sport dispense and stores zero grades for physical education in both sessions. */
internal class DispenseItemSportAction(
    private val scope: CoroutineScope,
    private val sportDispense: MutableState<Boolean>,
    private val isDispenseClicked: Ref.ObjectRef<MutableState<Boolean>>,
    private val isDispenseChoosed: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke(): Unit {
        scope.launch {
            // The flags change before any write, so observers see the click at once.
            sportDispense.value = true
            isDispenseClicked.element.value = true
            Paper.book().write(PaperKey.SportDispense.key, true)
            // Both session keys receive 0.0, so the principal and control sessions hold the same
            // grade for this subject.
            Paper.book().write(
                subjectKey(PaperKey.SessionPrincipal, Matiere.EP_EducationPhysique),
                0.0,
            )
            Paper.book().write(
                subjectKey(PaperKey.SessionControl, Matiere.EP_EducationPhysique),
                0.0,
            )
            // isDispenseChoosed changes only after 700 ms. If the scope is cancelled during the
            // delay, it stays false even though storage was already written.
            delay(700)
            isDispenseChoosed.value = true
        }
    }
}
