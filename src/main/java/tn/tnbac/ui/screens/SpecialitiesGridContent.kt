/*
 * Fills a lazy staggered grid with one cell per speciality, and each cell is drawn by
 * SpecialitiesItem against the shared selected state.
 */
package tn.tnbac.ui.screens

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.runtime.MutableState
import kotlin.collections.toList
import tn.tnbac.bluePrint.fromBook.Specialites

internal class SpecialitiesGridContent(
    private val filteredItems: List<Specialites>,
    private val selected: MutableState<Specialites>
) : (LazyStaggeredGridScope) -> Unit {
    override fun invoke(lazyHorizontalStaggeredGrid: LazyStaggeredGridScope) {
        // A copy of the list keeps the count and the item lambdas reading the same list.
        val listItems = filteredItems.toList()
        // A null key makes the grid key cells by index, so remembered cell state follows positions
        // when the filtered list changes. A null span gives each cell the default span.
        lazyHorizontalStaggeredGrid.items(
            count = listItems.size,
            key = null,
            contentType = SpecialitiesContentType(listItems),
            span = null,
            itemContent = { SpecialitiesItem(items = listItems, selectedInlined = selected)(this, it) }
        )
    }
}
