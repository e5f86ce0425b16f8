/*
 * A click handler object whose invoke launches a coroutine in scope that animates pagerState to
 * page index 8, returning before the animation finishes.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ConclusionScrollToPage(private val scope: CoroutineScope, private val pagerState: PagerState) :
    () -> Unit {
    override fun invoke() {
        scope.launch { pagerState.animateScrollToPage(8) }
    }
}
