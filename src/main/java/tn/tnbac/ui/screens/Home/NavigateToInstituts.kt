/*
 * Hides the home sections in three stages and then opens the institutes screen. Because it
 * suspends, it must run inside a coroutine, such as the one InstitutsClickAction launches.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import kotlinx.coroutines.delay

import kotlin.jvm.internal.Ref

import tn.tnbac.ui.navigations.NavScreen

internal suspend fun navigateToInstituts(
    instsVisibility: Ref.ObjectRef<MutableState<Boolean>>,
    domainsVisibility: Ref.ObjectRef<MutableState<Boolean>>,
    citiesVisibility: Ref.ObjectRef<MutableState<Boolean>>,
    specsVisibility: Ref.ObjectRef<MutableState<Boolean>>,
    suggPrincipalVisibility: Ref.ObjectRef<MutableState<Boolean>>,
    navController: NavHostController
) {
    instsVisibility.element.value = false
    domainsVisibility.element.value = false
    // Each 50 ms delay closes a stage. The last flag turns false about 100 ms after the first, and
    // navigation follows about 50 ms later.
    delay(50)
    citiesVisibility.element.value = false
    specsVisibility.element.value = false
    delay(50)
    suggPrincipalVisibility.element.value = false
    delay(50)
    navController.navigate(NavScreen.Instituts.route)
}
