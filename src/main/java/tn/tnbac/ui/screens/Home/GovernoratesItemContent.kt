/*
 * Renders the governorates card on the home screen. Tapping it launches a coroutine that switches
 * off the five section visibility flags in three timed steps, then navigates to the governorates
 * route.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tn.tnbac.R
import tn.tnbac.ui.navigations.NavScreen

@Composable
fun GovernoratesItemContent(
    scope: CoroutineScope,
    instsVisibility: MutableState<Boolean>,
    domainsVisibility: MutableState<Boolean>,
    citiesVisibility: MutableState<Boolean>,
    specsVisibility: MutableState<Boolean>,
    suggPrincipalVisibility: MutableState<Boolean>,
    navController: NavHostController
) = homeItemCard(
    Modifier.wrapContentHeight(), "الجهات", R.drawable.icon_tunisia, {
        // The delays run in the given scope, not in the click handler. If that scope is cancelled
        // during a delay, the remaining steps and the navigation never run.
        scope.launch {
            // Hide the sections one group at a time before navigating
            instsVisibility.value = false
            domainsVisibility.value = false
            delay(50)
            citiesVisibility.value = false
            specsVisibility.value = false
            delay(50)
            suggPrincipalVisibility.value = false
            delay(50)
            // Navigation happens about 150 ms after the tap, once all five flags are false.
            navController.navigate(NavScreen.Governorats.route)
        }
    }
)
