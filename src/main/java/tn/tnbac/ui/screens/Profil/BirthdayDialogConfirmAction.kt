/*
 * Confirm action for the birthday dialog that turns the chosen day, month name and year into a
 * LocalDate. It stores the date in Paper under the birthday key and then flips the dialog's
 * visibility state.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.runtime.MutableState
import io.paperdb.Paper
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.ui.screens.Intro.monthesList

class BirthdayDialogConfirmAction(
    private val scope: CoroutineScope,
    private val birthdayDialogState: MutableState<Boolean>,
    private val monthState: MutableState<String>,
    private val yearState: MutableState<Int>,
    private val dayState: MutableState<Int>,
) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            // LocalDate months are 1-based
            val monthIndex = monthesList.indexOf(monthState.value) + 1
            Paper.book().write(
                PaperKey.UserBirthday.key,
                LocalDate.of(yearState.value, monthIndex, dayState.value),
            )
            // This runs only after the write returns, so a failed date or write leaves the dialog
            // state unchanged.
            birthdayDialogState.value = !birthdayDialogState.value
        }
    }
}
