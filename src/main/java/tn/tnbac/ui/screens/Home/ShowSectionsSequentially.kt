/*
 * Reveals the home sections one after another by setting each visibility flag to true, with a wait
 * before each one.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun showSectionsSequentially(
    instsVisibility: MutableState<Boolean>,
    showPrincipalSugg: MutableState<Boolean>,
    cities: MutableState<Boolean>,
    specialities: MutableState<Boolean>,
    domainsVisibility: MutableState<Boolean>,
    delayTime: Long
) {
    // Flags turn on in the body's order, not the parameter order. With delayTime 100, the last
    // flag, showPrincipalSugg, turns true at 800 ms.
    delay(400L)
    instsVisibility.value = true

    delay(delayTime)
    domainsVisibility.value = true

    delay(delayTime)
    cities.value = true

    delay(delayTime)
    specialities.value = true

    delay(delayTime)
    showPrincipalSugg.value = true
}
