/*
 * Wraps governoratsScreen as a callable composable that hands it the NavController captured at
 * construction.
 */
package tn.tnbac.ui.navigations

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import tn.tnbac.ui.screens.governoratsScreen

class GovernoratsDestination (private val navController: NavController){
@Composable
    operator fun invoke(it: NavBackStackEntry) {
        governoratsScreen(navController = navController)

    }

}
