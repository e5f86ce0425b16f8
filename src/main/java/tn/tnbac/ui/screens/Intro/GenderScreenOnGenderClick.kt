/*
 * Runs the selection in a coroutine: it flags the click, sets userGender to Genre.Female, saves
 * that with Paper under PaperKey.UserGender.key, and after 700 ms animates the pager to page index
 * 4.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import io.paperdb.Paper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tn.tnbac.bluePrint.forUser.Genre
import tn.tnbac.bluePrint.tools.PaperKey

// Stores the chosen gender, then moves on to the next intro page.
class GenderScreenOnGenderClick(
    private val scope: CoroutineScope,
    private val isGenderClicked: MutableState<Boolean>,
    private val userGender: MutableState<Genre>,
    private val pagerState: PagerState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            isGenderClicked.value = true
            userGender.value = Genre.Female
            Paper.book().write(PaperKey.UserGender.key, Genre.Female)
            // The pause keeps the updated state on screen before the page changes.
            delay(700)
            pagerState.animateScrollToPage(4)
        }
    }
}
