/*
 * Runs inside a coroutine: it marks the choice as made and puts Opt_Option into both the shared
 * state and Paper storage.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import io.paperdb.Paper
import kotlinx.coroutines.delay
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.tools.PaperKey

//selects the option subject, saves it, then moves to the next page
internal suspend fun alternanceControlAutoSelect(
    isAltClicked: MutableState<Boolean>,
    alternanceSubj: MutableState<Matiere>,
    pagerState: PagerState
) {
    isAltClicked.value = true
    alternanceSubj.value = Matiere.Opt_Option
    Paper.book().write(PaperKey.ControlAlterSubj.key, Matiere.Opt_Option)
    // Pause 700 ms so the recoloured boxes show before the pager scrolls.
    delay(700)
    pagerState.animateScrollToPage(8)
}
