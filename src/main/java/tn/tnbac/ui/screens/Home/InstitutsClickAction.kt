/*
 * Wraps the staged hide-then-navigate routine as a plain () -> Unit callback. Compose click
 * handlers can then start it even though they are not suspend functions.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

class InstitutsClickAction(
    private val scope: CoroutineScope,
    private val instsVisibility: Ref.ObjectRef<MutableState<Boolean>>,
    private val domainsVisibility: Ref.ObjectRef<MutableState<Boolean>>,
    private val citiesVisibility: Ref.ObjectRef<MutableState<Boolean>>,
    private val specsVisibility: Ref.ObjectRef<MutableState<Boolean>>,
    private val suggPrincipalVisibility: Ref.ObjectRef<MutableState<Boolean>>,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // invoke returns at once. Each call starts its own coroutine in scope, and the delays
        // inside navigateToInstituts run there without blocking the caller.
        scope.launch {
            navigateToInstituts(
                instsVisibility,
                domainsVisibility,
                citiesVisibility,
                specsVisibility,
                suggPrincipalVisibility,
                navController
            )
        }
    }
}
