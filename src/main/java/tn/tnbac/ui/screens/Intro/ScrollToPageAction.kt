/*
 * Builds a callback that, each time it is invoked, launches a coroutine in the given scope
 * animating the pager to page index 8.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun ScrollToPageAction(scope: CoroutineScope, pagerState: PagerState): () -> Unit {
    return {
        scope.launch {
            pagerState.animateScrollToPage(8)
        }
    }
}
