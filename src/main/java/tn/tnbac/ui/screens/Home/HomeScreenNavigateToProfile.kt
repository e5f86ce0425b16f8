/*
 * Click callback that navigates the given controller to the profile screen's route each time it
 * runs.
 */
package tn.tnbac.ui.screens.Home

import androidx.navigation.NavHostController
import tn.tnbac.ui.navigations.NavScreen

internal class HomeScreenNavigateToProfile(
    private val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        navController.navigate(NavScreen.Profil.route)
    }
}
