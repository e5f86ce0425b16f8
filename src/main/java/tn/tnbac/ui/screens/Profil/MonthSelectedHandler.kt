/*
 * Selection callback that writes the picked month name into the shared month state.
 * BirthdayDialogConfirmAction later reads that state.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.runtime.MutableState

class MonthSelectedHandler(
    private val monthState: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        monthState.value = it
    }
}
