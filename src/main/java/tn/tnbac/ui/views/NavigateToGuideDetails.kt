/*
 * Action that, when invoked, opens the guide details screen for one code card.
 */
package tn.tnbac.ui.views

import androidx.navigation.NavController
import tn.tnbac.bluePrint.interObjs.CodeCardData
import tn.tnbac.ui.navigations.NavScreen

class NavigateToGuideDetails(
    private val navController: NavController,
    private val codeCardData: CodeCardData):()->Unit{
    override fun invoke() {
        // Appends the codeId as a path segment, so a codeId of 7 gives the GuideDetails route
        // followed by "/7".
        navController.navigate(route = NavScreen.GuideDetails.route+"/${codeCardData.codeId}")
    }
}
