/*
 * Callback that flips the shared boolean state on every call, so readers of the state see the
 * opposite value after recomposition.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.runtime.MutableState

internal class ToggleListState(private val listState: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        listState.value = !listState.value
    }
}
