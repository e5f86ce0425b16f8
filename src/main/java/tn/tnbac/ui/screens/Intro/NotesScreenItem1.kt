/*
 * Adapts one lazy-list slot into a call to dispenseItem, keeping every value that call needs as
 * constructor fields so the row can be built once and invoked later inside a LazyItemScope.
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

/** Dispense row */
internal class NotesScreenItem1(
    private val moyen: Ref.ObjectRef<MutableState<Double>>,
    private val score: Ref.ObjectRef<MutableState<Double>>,
    private val subjs: List<Matiere>,
    private val sportDispense: MutableState<Boolean>,
    private val userOption: MutableState<Matiere>,
    private val notesPrincipal: MutableState<Map<Matiere, Double>>,
    private val userSection: MutableState<Section>,
    private val userSession: MutableState<Session>,
    private val isDispenseChoosed: MutableState<Boolean>,
    private val focusManager: FocusManager,
    private val index: Int,
) {
    /**
     * Reads moyen and score through their Ref holders each time this runs, so the MutableState
     * passed on is whichever one the holder points to then, not when this object was built.
     */
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope
    ) {
        // The row receives the length of subjs as size, alongside its own index.
        dispenseItem(
            sportDispense = sportDispense,
            userOption = userOption,
            notesPrincipal = notesPrincipal,
            userSection = userSection,
            userSession = userSession,
            moyen = moyen.element,
            score = score.element,
            isDispenseChoosed = isDispenseChoosed,
            focusManager = focusManager,
            index = index,
            size = subjs.size,
        )
    }
}
