/*
 * Builds a click handler that launches in the given coroutine scope. It marks the gender as
 * clicked, stores Genre.Female in the default Paper book under the UserGender key, and then, after
 * a 700 ms suspend, flips the dialog visibility state.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.runtime.MutableState
import io.paperdb.Paper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tn.tnbac.bluePrint.forUser.Genre
import tn.tnbac.bluePrint.tools.PaperKey

internal val GenderSelectionClick: (CoroutineScope, MutableState<Boolean>, MutableState<Boolean>) -> () -> Unit =
    { scope, isGenderClicked, genderDialogState ->
        {
            scope.launch {
                isGenderClicked.value = true
                Paper.book().write(
                    PaperKey.UserGender.key,
                    Genre.Female
                )
                delay(700)
                // Toggle the dialog visibility
                genderDialogState.value = !genderDialogState.value
            }
        }
    }
