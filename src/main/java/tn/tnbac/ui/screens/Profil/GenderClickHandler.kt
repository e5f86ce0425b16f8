/*
 * Handles a tap on the male option. It sets the clicked flag and stores Genre.Male in Paper under
 * the gender key. After a pause, it flips the dialog's visibility, all inside one coroutine in the
 * given scope.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.runtime.MutableState
import io.paperdb.Paper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tn.tnbac.bluePrint.forUser.Genre
import tn.tnbac.bluePrint.tools.PaperKey

class GenderClickHandler(
    private val scope: CoroutineScope,
    private val isGenderClicked: MutableState<Boolean>,
    private val genderDialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            isGenderClicked.value = true
            Paper.book().write(PaperKey.UserGender.key, Genre.Male)
            // The 700 ms suspend runs in the launched coroutine, so the caller is not blocked and
            // the toggle lands only after the flag and the write.
            delay(700)
            genderDialogState.value = !genderDialogState.value
        }
    }
}
