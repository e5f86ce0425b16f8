/*
 * Maps each route string to its screen inside one NavHost, starting at the splash screen. Routes
 * with a "/{name}" suffix carry one path argument, which most destinations read as a string from
 * the back stack entry and convert themselves; the two guide routes declare it as an int instead,
 * and both open the same guide screen.
 */
package tn.tnbac.ui.navigations

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import tn.tnbac.bluePrint.fromBook.Faculte
import tn.tnbac.ui.screens.guideDetails
import tn.tnbac.ui.screens.FacultyDetails.facultyDetails
import tn.tnbac.ui.screens.Home.homeScreen
import tn.tnbac.ui.screens.Profil.profilScreen
import tn.tnbac.ui.screens.Intro.splashScreen
import tn.tnbac.ui.screens.Intro.welcomeScreen
import tn.tnbac.ui.screens.dispsScreen
import tn.tnbac.ui.screens.domainsScreen
import tn.tnbac.ui.screens.facultiesForDiscScreen
import tn.tnbac.ui.screens.facultiesScreen
import tn.tnbac.ui.screens.governoratsDiscFaculScreen
import tn.tnbac.ui.screens.institutsScreen
import tn.tnbac.ui.screens.specialitiesScreen
import tn.tnbac.ui.screens.Test.testScreen
import tn.tnbac.ui.screens.loadingTrioBriefSuggPScreen
import tn.tnbac.ui.screens.searchScreen
import tn.tnbac.ui.screens.seeLaterScreen
import tn.tnbac.ui.screens.suggestionsPrincipal
import tn.tnbac.ui.screens.sortedChoices_PrincipalScreen

/** Every screen of the app, by the routes that the screens' navigate(...) calls build. */
@Composable
fun navGraph(navController: NavHostController) {
    NavHost(navController = navController, startDestination = NavScreen.Splash.route) {
        composable(NavScreen.Splash.route) { splashScreen(navController) }
        composable(NavScreen.Intro.route) { welcomeScreen(navController) }
        composable(NavScreen.Home.route) { homeScreen(navController) }
        composable(NavScreen.Profil.route) { profilScreen(navController) }
        // The abrev argument selects the first Faculte with an equal abrev; when none matches,
        // first throws NoSuchElementException.
        composable(NavScreen.FacultyDetails.route + "/{abrev}") {
            facultyDetails(navController, Faculte.values().first { f -> f.abrev == it.arguments?.getString("abrev") })
        }
        // GovernoratsDestination returns a composable function, which is called here with the back
        // stack entry.
        composable(NavScreen.Governorats.route) { GovernoratsDestination(navController)(it) }
        composable(NavScreen.GovernoratsDF.route + "/{govAbrev}") {
            governoratsDiscFaculScreen(navController, it.arguments?.getString("govAbrev"))
        }
        composable(NavScreen.Domaines.route) { domainsScreen(navController) }
        // toInt throws on a non-numeric argument; a missing argument passes null to the screen.
        composable(NavScreen.Disps.route + "/{domainId}") { dispsScreen(navController, it.arguments?.getString("domainId")?.toInt()) }
        composable(NavScreen.FacultiesForDisc.route + "/{discId}") {
            facultiesForDiscScreen(navController, it.arguments?.getString("discId")?.toInt())
        }
        composable(NavScreen.Instituts.route) { institutsScreen(navController) }
        // Both Instituts routes show the same screen; the facAbrev argument is not read here.
        composable(NavScreen.Instituts.route + "/{facAbrev}") { institutsScreen(navController) }
        composable(NavScreen.Faculties.route + "/{univAbrev}") { facultiesScreen(navController, it.arguments?.getString("univAbrev")) }
        composable(NavScreen.Specialities.route) { specialitiesScreen(navController) }
        composable(NavScreen.Test.route) { testScreen(navController) }
        composable(NavScreen.LoadingSuggP.route) { loadingTrioBriefSuggPScreen(navController, makeUpdate = false) }
        composable(NavScreen.Search.route) { searchScreen(navController) }
        // IntType makes the argument arrive as an Int read with getInt; the !! relies on the route
        // always supplying it.
        composable(NavScreen.Codes.route + "/{id}", arguments = listOf(navArgument("id") { type = NavType.IntType })) {
            guideDetails(navController, it.arguments!!.getInt("id"))
        }
        composable(NavScreen.SortedChoices_P.route) { sortedChoices_PrincipalScreen(navController) }
        composable(NavScreen.SuggPrincipal.route) { suggestionsPrincipal(navController) }
        composable(NavScreen.Archive.route) { seeLaterScreen(navController) }
        composable(NavScreen.GuideDetails.route + "/{codeId}", arguments = listOf(navArgument("codeId") { type = NavType.IntType })) {
            guideDetails(navController, it.arguments!!.getInt("codeId"))
        }
    }
}
