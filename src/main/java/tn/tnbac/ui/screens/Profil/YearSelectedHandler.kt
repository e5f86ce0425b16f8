/*
 * Selection callback that writes the picked year into the shared year state.
 * BirthdayDialogConfirmAction later reads that state.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.runtime.MutableState

class YearSelectedHandler(
    private val yearState: MutableState<Int>,
) : Function1<Int, Unit> {
    override fun invoke(year: Int) {
        yearState.value = year
    }
}
