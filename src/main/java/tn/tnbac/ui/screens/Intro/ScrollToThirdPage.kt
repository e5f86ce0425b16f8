/*
 * Click handler that launches an animated scroll of the pager to page index 4.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToThirdPage(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
) : () -> Unit {

    override fun invoke() {
        // Launching inside the scope is needed because animateScrollToPage suspends.
        scope.launch {
            pagerState.animateScrollToPage(4)
        }
    }
}
