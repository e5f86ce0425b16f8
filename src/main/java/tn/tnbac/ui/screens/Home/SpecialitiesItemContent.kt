/*
 * Defines a curried factory that takes a coroutine scope, five visibility flags and a navigation
 * controller and returns composable content for an AnimatedVisibilityScope. The content draws one
 * home card whose click runs specialitiesOnClickLongRunning with the same arguments. That callback
 * sets the flags to false in stages and then opens the Specialities route.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import tn.tnbac.R

/**
 * The flag parameters are positional and unnamed, so callers must pass them in the order insts,
 * domains, cities, specs, suggPrincipal.
 */
val specialitiesItemContent:
    (
        CoroutineScope,
        MutableState<Boolean>,
        MutableState<Boolean>,
        MutableState<Boolean>,
        MutableState<Boolean>,
        MutableState<Boolean>,
        NavHostController
    ) -> @Composable AnimatedVisibilityScope.() -> Unit =
    { scope,
      insts,
      domains,
      cities,
      specs,
      suggPrincipal,
      navController ->
        itemContent@{
            homeItemCard(
                modifier = Modifier.wrapContentHeight(),
                title = "التخصصات",
                image = R.drawable.logo_idea,
                onClick =
                    specialitiesOnClickLongRunning(
                        scope,
                        insts,
                        domains,
                        cities,
                        specs,
                        suggPrincipal,
                        navController
                    )
            )
        }
}
