/*
 * Handles a click on a city in a coroutine on the given scope. It flags the city as clicked, saves
 * the Governorat in Paper under the UserCity key, waits 700 ms and then closes the city dialog.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.runtime.MutableState
import io.paperdb.Paper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.tools.PaperKey

internal class CityClickAction(private val scope: CoroutineScope, private val isCityClicked: MutableState<Boolean>, private val city: Governorat, private val cityDialogState: MutableState<Boolean>) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    scope.launch {
      isCityClicked.value = true
      Paper.book().write(PaperKey.UserCity.key, city)
      // The dialog stays open for 700 ms after the click flag is set.
      delay(700)
      // Sets rather than toggles, so repeated clicks during the delay all close the dialog.
      cityDialogState.value = false
    }
  }
}
