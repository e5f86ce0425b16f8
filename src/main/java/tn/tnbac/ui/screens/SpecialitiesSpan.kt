/*
 * Turns a per-speciality span function into an index-based lambda by looking the item up in items,
 * so an out-of-range index throws.
 */
package tn.tnbac.ui.screens

import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import tn.tnbac.bluePrint.fromBook.Specialites

internal class SpecialitiesSpan(
    private val span: (Specialites) -> StaggeredGridItemSpan,
    private val items: List<Specialites>
) : ((Int) -> StaggeredGridItemSpan) {
    override fun invoke(i: Int): StaggeredGridItemSpan {
        return span(items[i])
    }
}
