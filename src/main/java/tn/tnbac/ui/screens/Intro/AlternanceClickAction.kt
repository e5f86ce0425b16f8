/*
 * Click handler that, in a coroutine on the given scope, marks the alternance choice as clicked
 * and stores the second subject both in shared state and in Paper storage. After a 700 ms pause it
 * animates the pager to page 8.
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

internal class AlternanceClickAction(
    private val scope: CoroutineScope,
    private val isAltClicked: MutableState<Boolean>,
    private val alternanceSubj: MutableState<Matiere>,
    private val subjs: List<Matiere>,
    private val pagerState: PagerState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            isAltClicked.value = true
            // subjs must hold at least two entries, or this indexing throws.
            alternanceSubj.value = subjs[1]
            Paper.book().write<Any>(PaperKey.ControlAlterSubj.key, subjs[1])
            delay(700)
            pagerState.animateScrollToPage(8)
        }
    }
}
