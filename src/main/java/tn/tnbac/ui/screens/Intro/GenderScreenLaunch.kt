/*
 * Handles the male choice as a callable: each call launches a coroutine that marks a choice as
 * made, sets Genre.Male and writes it to Paper storage under the user-gender key.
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

class GenderScreenLaunch(
    private val scope: CoroutineScope,
    private val isGenderClicked: MutableState<Boolean>,
    private val userGender: MutableState<Genre>,
    private val pagerState: PagerState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            isGenderClicked.value = true
            userGender.value = Genre.Male
            Paper.book().write(PaperKey.UserGender.key, Genre.Male)
            // The 700 ms pause outlasts the 90 ms colour change, so the highlight stays visible
            // before the pager animates to page 4.
            delay(700)
            pagerState.animateScrollToPage(4)
        }
    }
}
