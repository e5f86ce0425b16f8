package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Function to scroll to the first page.
 * @param scope The coroutine scope to launch the scrolling action.
 * @param pagerState The state of the pager to control the scrolling.
 */
fun ScrollToFirstPage(scope:CoroutineScope,pagerState: PagerState):() -> Unit{
    // animateScrollToPage suspends, so each click launches its own coroutine in scope instead of
    // blocking the caller.
    val scrollToFirstPage: () -> Unit = {
        scope.launch {
            pagerState.animateScrollToPage(0)
        }
    }
    return scrollToFirstPage
}
