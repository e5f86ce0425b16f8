/*
 * Selects the alternance subject as a plain () -> Unit, so it can be passed as a click callback.
 * Each call launches a coroutine that sets the click flag, selects and persists the first subject
 * via Paper, waits 700 ms, then animates the pager to page 8.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import io.paperdb.Paper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.tools.PaperKey

class AlternanceSubjectClick(
    private val scope: CoroutineScope,
    private val isAltClicked: MutableState<Boolean>,
    private val alternanceSubj: MutableState<Matiere>,
    private val subjs: List<Matiere>,
    private val pagerState: PagerState
): () -> Unit {
    override fun invoke() {
        scope.launch {
            isAltClicked.value=true
            // subjs must be non-empty, because indexing an empty list throws
            // IndexOutOfBoundsException inside the coroutine.
            alternanceSubj.value = subjs[0]
            Paper.book().write(PaperKey.ControlAlterSubj.key, subjs[0])
            delay(700)
            pagerState.animateScrollToPage(8)
        }
    }
}
