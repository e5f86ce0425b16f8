/*
 * This click handler scrolls a pager to a fixed page with animation.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implementation of scroll to page
 */
internal class ConclusionScrollClick(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // animateScrollToPage suspends, so it runs in a coroutine launched on the caller's
            // scope. The target index is always 8.
            pagerState.animateScrollToPage(8)
        }
    }
}
