/*
 * Callback that navigates the given NavController to the stored route when invoked; a null route
 * throws there.
 */
package tn.tnbac.ui.screens

import androidx.navigation.NavController

internal class InstituteBackNavigation(
    private val navController: NavController,
    private val route: String?,
) : Function0<Unit> {

    override fun invoke() {
        this.navController.navigate(this.route!!)
    }
}
