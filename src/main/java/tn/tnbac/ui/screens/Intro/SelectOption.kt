/*
 * Records the chosen subject in state and in Paper storage, waits, then scrolls the pager to a
 * page picked by session and section.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import io.paperdb.Paper
import kotlinx.coroutines.delay
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.tools.PaperKey

internal suspend fun selectOption(
    isOptionClicked: MutableState<Boolean>,
    userOption: MutableState<Matiere>,
    subj: Matiere,
    userSession: MutableState<Session>,
    userSection: MutableState<Section>,
    pagerState: PagerState
) {
    // This is set first, so observers see the click at once, well before the pager moves.
    isOptionClicked.value = true
    userOption.value = subj
    // The choice is stored under PaperKey.UserOption, so it lasts beyond this in-memory state.
    Paper.book().write(PaperKey.UserOption.key, subj)
    // The scroll starts only after this 700 ms pause.
    delay(700)
    // Sections E, SI and SP in the control session go to page 7, all others to page 8
    if (userSession.value == Session.CONTROLE && listOf(Section.E, Section.SI, Section.SP).contains(userSection.value)) {
        pagerState.animateScrollToPage(7)
    } else {
        pagerState.animateScrollToPage(8)
    }

}
