/*
 * Applies a section choice in order: it flags the click, updates the shared selection, persists it
 * with Paper, waits 700 ms, then scrolls the pager to page 2.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import io.paperdb.Paper
import kotlinx.coroutines.delay
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.tools.PaperKey

internal suspend fun selectSection(
    isSectionClicked: MutableState<Boolean>,
    userSection: MutableState<Section>,
    section: Section,
    pagerState: PagerState
) {
    isSectionClicked.value = true
    userSection.value = section
    Paper.book().write(PaperKey.UserSection.key, section)
    delay(700)
    pagerState.animateScrollToPage(2)
}
