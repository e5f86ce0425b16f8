/*
 * Sets five visibility flags to false in three batches, suspending 50 ms after each batch, then
 * navigates to the Specialities route. It must be called from a coroutine, and the whole sequence
 * takes at least 150 ms.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlinx.coroutines.delay
import tn.tnbac.ui.navigations.NavScreen

// Hides the home cards group by group before navigating away.
internal suspend fun navigateToSpecialities(
    insts: MutableState<Boolean>,
    domains: MutableState<Boolean>,
    cities: MutableState<Boolean>,
    specs: MutableState<Boolean>,
    suggPrincipal: MutableState<Boolean>,
    navController: NavHostController
) {
    insts.value = false
    domains.value = false
    delay(50)

    cities.value = false
    specs.value = false
    // The pause splits the flag changes into stages.
    delay(50)

    suggPrincipal.value = false
    delay(50)

    // Navigation runs only after all five flags are false.
    navController.navigate(NavScreen.Specialities.route)
}
