/*
 * Adapts a section tap into a plain no-argument function that click handlers accept. Because
 * selectSection suspends, invoke starts it in a coroutine instead of calling it directly.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tn.tnbac.bluePrint.fromBook.Section

internal class SectionClickAction(
    private val scope: CoroutineScope,
    private val isSectionClicked: MutableState<Boolean>,
    private val userSection: MutableState<Section>,
    private val section: Section,
    private val pagerState: PagerState
) : () -> Unit {

    override fun invoke() {
        // invoke returns at once, and the delay and page scroll keep running on the given scope
        // until they finish or the scope is cancelled.
        scope.launch {
        selectSection(isSectionClicked, userSection, section, pagerState)
        }
    }
}
