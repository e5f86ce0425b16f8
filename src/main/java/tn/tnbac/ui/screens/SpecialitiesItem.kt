package tn.tnbac.ui.screens

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import tn.tnbac.bluePrint.fromBook.Specialites

internal class SpecialitiesItem(
    private val items: List<Specialites>,
    private val selectedInlined: MutableState<Specialites>
) : @Composable ((LazyStaggeredGridItemScope, Int) -> Unit) {
    @Composable
    override fun invoke(scope: LazyStaggeredGridItemScope, i: Int) {
        val item = items[i]
        // Unkeyed remember fixes isShow from the selection at this slot's first composition. It
        // starts true only when this item is selected, and later selection changes leave it
        // unchanged.
        val isShow = remember{mutableStateOf(selectedInlined.value == item)}
        specItem(item, Modifier, selectedInlined,isShow)
    }
}
