package tn.tnbac.ui.navigations

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import tn.tnbac.ui.screens.Intro.splashScreen

/** Every screen of the app, by the routes that the screens' navigate(...) calls build. */
@Composable
fun navGraph(navController: NavHostController) {
    NavHost(navController = navController, startDestination = NavScreen.Splash.route) {
        composable(NavScreen.Splash.route) { splashScreen(navController) }
    }
}
