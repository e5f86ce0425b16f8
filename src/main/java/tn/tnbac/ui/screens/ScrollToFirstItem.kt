/*
 * Callback that animates a staggered grid back to its first item.
 */
package tn.tnbac.ui.screens

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToFirstItem(
    private val scope: CoroutineScope,
    private val gridState: LazyStaggeredGridState
) : () -> Unit {
    override fun invoke(){
        // Launched in the given scope because animateScrollToItem suspends and invoke does not.
        scope.launch {
            gridState.animateScrollToItem(0)
        }
    }
}
