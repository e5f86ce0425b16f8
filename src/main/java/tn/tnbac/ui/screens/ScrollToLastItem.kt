/*
 * Callback that animates a staggered grid to its last item, launched in the given scope because
 * the scroll suspends.
 */
package tn.tnbac.ui.screens

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tn.tnbac.bluePrint.fromBook.Specialites

internal class ScrollToLastItem(
    private val scope: CoroutineScope,
    private val gridState: LazyStaggeredGridState
) : () -> Unit {
    override fun invoke(){
        scope.launch {
            // The last index is the count of Specialites constants minus one, so the grid is
            // expected to hold one item per constant.
            gridState.animateScrollToItem(Specialites.values().size -1)
        }
    }
}
