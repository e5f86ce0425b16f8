/*
 * Wraps navigateToSpecialities in a click callback that launches it on the given scope, so the
 * click returns at once.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun specialitiesOnClickLongRunning(
    scope: CoroutineScope,
    insts: MutableState<Boolean>,
    domains: MutableState<Boolean>,
    cities: MutableState<Boolean>,
    specs: MutableState<Boolean>,
    suggPrincipal: MutableState<Boolean>,
    navController: NavHostController
): () -> Unit = {
    scope.launch {
        // Each invocation launches a separate coroutine, so repeated clicks repeat the sequence.
        navigateToSpecialities(insts, domains, cities, specs, suggPrincipal, navController)
    }
}
