/*
 * Selection callback that stores the picked day in the shared day state.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.runtime.MutableState

class DaySelectedHandler(
    private val dayState: MutableState<Int>,
) : Function1<Int, Unit> {
    override fun invoke(day: Int) {
        dayState.value = day
    }
}
