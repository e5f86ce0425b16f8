package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun scrollToSecondPageOnClick(scope: CoroutineScope,pagerState: PagerState):()->Unit = ScrollToSecondPage(scope,pagerState)

class ScrollToSecondPage(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
): ()->Unit{
    override fun invoke() {
        // animateScrollToPage suspends, so the non-suspending click runs it in a launched
        // coroutine. Page index 2 is the birthday page.
        scope.launch { pagerState.animateScrollToPage(2) }
    }
}
