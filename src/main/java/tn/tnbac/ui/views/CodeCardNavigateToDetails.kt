/*
 * When invoked, opens the details destination for one Code, so an instance can serve directly as a
 * click handler.
 */
package tn.tnbac.ui.views

import androidx.navigation.NavController
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.ui.navigations.NavScreen

class CodeCardNavigateToDetails(private val navController: NavController, private val code: Code) : Function0<Unit> {
    override fun invoke() {
        // For example, an id of 12 gives the route GuideDetails.route followed by "/12".
        this.navController.navigate(NavScreen.GuideDetails.route + "/" + code.id)
    }
}
