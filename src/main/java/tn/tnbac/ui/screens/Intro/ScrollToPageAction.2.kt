/*
 * Wraps an animated jump of the shared pager to page 6 as a no-argument callback usable as
 * onClick.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToPageAction (private val scope: CoroutineScope,private val pagerState: PagerState) :()->Unit {

    override fun invoke() {
        // animateScrollToPage suspends, so invoke returns before the animation ends.
        scope.launch {
            pagerState.animateScrollToPage(6)
        }
    }
}
